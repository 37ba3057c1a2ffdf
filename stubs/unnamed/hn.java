// Host stand-in: the server's list of players.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class hn
{
	public final List<jv> players = new ArrayList<>();

	/** The player of that name, or null. */
	public jv f(String username)
	{
		for (jv player : players)
		{
			if (player.bu.equals(username))
			{
				return player;
			}
		}
		return null;
	}
}
