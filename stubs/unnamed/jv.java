// Host stand-in: the player as the server has it; in this single-player game the client's too.
package unnamed;

public class jv extends uf
{
	public final jw c = new jw();
	/** The client's connection to the server. */
	public final cm a = new cm(this);
	private final abw world;

	public jv(String name, abw world)
	{
		super(name);
		this.world = world;
	}

	public abw f_()
	{
		return world;
	}
}
