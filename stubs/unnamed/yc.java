// Host stand-in: an item, kept in g under its id.
package unnamed;

public class yc
{
	public static final yc[] g = new yc[32000];
	public static final yc F = new yc(280);
	public static final yc bU = new yc(399);
	public final int cv;
	public ww tab;
	public int maxStackSize = 64;
	public String unlocalizedName;
	public String textureName;

	public yc(int id)
	{
		cv = id;
		g[id] = this;
	}

	public yc a(ww tab)
	{
		this.tab = tab;
		return this;
	}

	public yc d(int maxStackSize)
	{
		this.maxStackSize = maxStackSize;
		return this;
	}

	public yc d(String textureName)
	{
		this.textureName = textureName;
		return this;
	}

	public yc b(String unlocalizedName)
	{
		this.unlocalizedName = unlocalizedName;
		return this;
	}

	/** Used on a block; an item that does nothing on use returns false. */
	public boolean a(ye stack, uf player, abw world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}
}
