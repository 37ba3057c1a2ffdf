// Host stand-in: the second loading event.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public class FMLInitializationEvent
{
	/** The side that this game runs: this host is a client. */
	public Side getSide()
	{
		return Side.CLIENT;
	}
}
