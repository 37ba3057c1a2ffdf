/*
 * Handles MiviNor-channel packets. The payload is read as an int action, then a UTF string. Action
 * 1, on the server side from a uf player, calls MiviNor.verifiedPaste with that player's own bu
 * value. The payload string is read only to advance past it.
 */
package mivinor;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import unnamed.cm;
import unnamed.ea;
import unnamed.uf;

/**
 * 
 * Receives the paste packets sent from the client to the server.
 *
 */
public class PacketHandler implements IPacketHandler 
{
	@Override
	public void onPacketData(cm manager,
			ea packet, Player player) 
	{
		if (packet.a.equals("MiviNor")) 
		{
			handleMiviNor(packet, player);
		}
	}
	
	private void handleMiviNor(ea packet, Player player) 
	{
		DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.c));
		FMLLog.info("Received paste from client");
		
		try 
		{
			int action = inputStream.readInt();
			inputStream.readUTF();
			if (action == 1 && FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER && player instanceof uf) // Only a paste request, handled on the server
			{
				MiviNor.verifiedPaste(((uf) player).bu);
			}
		} catch (IOException e) 
		{
			// A payload shorter than an int plus a string throws EOFException, an IOException. It
			// is only printed and no paste happens.
			e.printStackTrace();
		}
	}
}
