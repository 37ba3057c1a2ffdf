/*
 * Both corners start unset; playerPos stays null until a copy sets it.
 */
package mivinor;

public class Selection
{
	// Location
    public Location l1 = new Location();
    public Location l2 = new Location();
    public Location playerPos;
	
}
