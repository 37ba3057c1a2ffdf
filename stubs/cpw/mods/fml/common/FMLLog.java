// Host stand-in: FML's log, which prints.
package cpw.mods.fml.common;

import java.util.logging.Level;

public class FMLLog
{
	public static void log(Level level, String format, Object... data)
	{
		// Prints to standard output, where FML writes through its logger.
		System.out.println("[" + level + "] " + String.format(format, data));
	}

	public static void info(String format, Object... data)
	{
		log(Level.INFO, format, data);
	}
}
