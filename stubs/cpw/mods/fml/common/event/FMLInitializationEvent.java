// Host stand-in: the second loading event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
