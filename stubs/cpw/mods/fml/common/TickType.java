// Host stand-in: the kinds of tick.
package cpw.mods.fml.common;

public enum TickType
{
	CLIENT
}
