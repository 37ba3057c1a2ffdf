// Host stand-in: the first loading event.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File configFile;

	public FMLPreInitializationEvent(File configFile)
	{
		this.configFile = configFile;
	}

	/**
	 * Returns whatever file it was built with; FML derives it from the config folder and the mod
	 * id.
	 */
	public File getSuggestedConfigurationFile()
	{
		return configFile;
	}
}
