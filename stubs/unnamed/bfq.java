// Host stand-in: the tessellator. Nothing is rendered here: drawing prints each line given.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bfq
{
	public static final bfq a = new bfq();
	private final List<String> vertices = new ArrayList<>();

	/** Starts drawing; mode 1 is lines, two vertices each. */
	public void b(int mode)
	{
		vertices.clear();
	}

	public void a(double x, double y, double z)
	{
		vertices.add(x + " " + y + " " + z);
	}

	public int a()
	{
		for (int i = 0; i + 1 < vertices.size(); i += 2)
		{
			System.out.println("line " + vertices.get(i) + " to " + vertices.get(i + 1));
		}
		return vertices.size();
	}
}
