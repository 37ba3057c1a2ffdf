// Host stand-in: the running server and its players.
package net.minecraft.server;

import unnamed.hn;

public class MinecraftServer
{
	private static MinecraftServer running;
	private final hn players = new hn();

	public MinecraftServer()
	{
		running = this;
	}

	public static MinecraftServer F()
	{
		return running;
	}

	public hn af()
	{
		return players;
	}
}
