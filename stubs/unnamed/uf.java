// Host stand-in: a player.
package unnamed;

import cpw.mods.fml.common.network.Player;

public class uf implements Player
{
	public final String bu;
	public double u, v, w;
	public final ud bn = new ud();
	public boolean sneaking;

	public uf(String name)
	{
		bu = name;
	}

	public boolean ah()
	{
		return sneaking;
	}

	/** A chat message to this player, printed as a line. */
	public void a(String message)
	{
		System.out.println(message);
	}
}
