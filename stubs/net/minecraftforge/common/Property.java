// Host stand-in: one value of a config file.
package net.minecraftforge.common;

public class Property
{
	private final String value;

	public Property(String value)
	{
		this.value = value;
	}

	public String getString()
	{
		return value;
	}

	public int getInt()
	{
		return Integer.parseInt(value);
	}
}
