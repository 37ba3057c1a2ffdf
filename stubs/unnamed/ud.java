// Host stand-in: a player's inventory; slot 0 is the held item.
package unnamed;

public class ud
{
	public ye[] a = new ye[36];
}
