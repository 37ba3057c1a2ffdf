/*
 * Mutable block coordinate. A -1 on any axis counts as unset, and toString then returns an empty
 * string instead of "x, y, z".
 */
package mivinor;

public class Location 
{	
	// Location
    public int x = -1;
    public int y = -1;
    public int z = -1;

	@Override
	public String toString()
	{
		if ((x == -1) || (y == -1) || (z == -1))
		{
			return "";
		}
		return x + ", " + y + ", " + z;
	}
	
	public boolean equals(Location c)
	{
		if (c.x != this.x)
		{
			return false;
		}
		
		if (c.y != this.y)
		{
			return false;
		}
		
		if (c.z != this.z)
		{
			return false;
		}
		
		return true;
	}
	
	@Override
	public boolean equals(Object o)
	{
		// Non-Location arguments, including null, give false before the typed overload runs.
		return o instanceof Location && equals((Location) o);
	}
}
