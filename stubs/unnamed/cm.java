// Host stand-in: the connection between client and server. Both run in this process, so a packet
// sent here reaches the server's handler for its channel at once, as the server's side.
package unnamed;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class cm
{
	public static final Map<String, IPacketHandler> handlers = new HashMap<>();
	private final Player player;

	public cm(Player player)
	{
		this.player = player;
	}

	public void c(ea packet)
	{
		IPacketHandler handler = handlers.get(packet.a);
		if (handler != null)
		{
			ea received = new ea();
			received.a = packet.a;
			received.b = packet.b;
			received.c = Arrays.copyOf(packet.c, packet.b);
			FMLCommonHandler.instance().effectiveSide = Side.SERVER;
			try
			{
				handler.onPacketData(this, received, player);
			}
			finally
			{
				FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
			}
		}
	}
}
