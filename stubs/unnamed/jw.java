// Host stand-in: a player's game mode.
package unnamed;

public class jw
{
	public boolean creative;

	public boolean d()
	{
		return creative;
	}
}
