// Host stand-in: a key binding, a name and a key code.
package unnamed;

public class ats
{
	public final String name;
	public final int keyCode;

	public ats(String name, int keyCode)
	{
		this.name = name;
		this.keyCode = keyCode;
	}
}
