// Host stand-in: the block under the cursor.
package unnamed;

public class ata
{
	public final int b, c, d;

	public ata(int x, int y, int z)
	{
		b = x;
		c = y;
		d = z;
	}
}
