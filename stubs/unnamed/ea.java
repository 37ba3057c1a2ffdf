// Host stand-in: a custom payload packet: channel, length, data.
package unnamed;

public class ea
{
	public String a;
	public int b;
	public byte[] c;
}
