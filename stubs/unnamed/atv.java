// Host stand-in: the client.
package unnamed;

public class atv
{
	private static final atv client = new atv();
	/** The open screen; null while playing. */
	public Object n;
	public jv h;

	public static atv w()
	{
		return client;
	}
}
