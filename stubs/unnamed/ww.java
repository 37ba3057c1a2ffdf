// Host stand-in: a creative tab.
package unnamed;

public class ww
{
	public static final ww f = new ww();
}
