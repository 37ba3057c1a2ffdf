// Host stand-in: the crafting recipes.
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class aaf
{
	private static final aaf instance = new aaf();
	/** Each shaped recipe's 3x3 grid of item ids, row by row (0 = empty), and what it makes. */
	public final Map<List<Integer>, ye> recipes = new HashMap<>();

	public static aaf a()
	{
		return instance;
	}

	/** A shaped recipe: its rows, then each key character followed by its item. */
	public void a(ye result, Object... pattern)
	{
		int rows = 0;
		while (pattern[rows] instanceof String)
		{
			rows++;
		}
		Map<Character, Integer> keys = new HashMap<>();
		for (int i = rows; i < pattern.length; i += 2)
		{
			keys.put((Character) pattern[i], ((yc) pattern[i + 1]).cv);
		}
		int[] grid = new int[9];
		for (int row = 0; row < rows; row++)
		{
			for (int column = 0; column < ((String) pattern[row]).length(); column++)
			{
				grid[row * 3 + column] = keys.getOrDefault(((String) pattern[row]).charAt(column), 0);
			}
		}
		recipes.put(Arrays.stream(grid).boxed().toList(), result);
	}

	/** What the grid crafts, or null. */
	public ye craft(int[] grid)
	{
		return recipes.get(Arrays.stream(grid).boxed().toList());
	}
}
