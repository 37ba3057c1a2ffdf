package mivinor;

import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.ForgeSubscribe;

import unnamed.atv;
import unnamed.bfq;
import unnamed.uf;

/**
 * Client side only: outlines the local player's selection every frame.
 */
public class SelectionRenderer
{
	@ForgeSubscribe
	public void renderSelection(RenderWorldLastEvent event)
	{
		uf player = atv.w().h;
		Selection sel = MiviNor.players.get(player);
		if (sel == null || sel.l1.x == -1 || sel.l2.x == -1)
		{
			return;
		}
		// The box runs from the smaller corner to the larger corner + 1, relative to the player
		// as a render pass draws.
		double[] low = {Math.min(sel.l1.x, sel.l2.x) - player.u, Math.min(sel.l1.y, sel.l2.y) - player.v, Math.min(sel.l1.z, sel.l2.z) - player.w};
		double[] high = {Math.max(sel.l1.x, sel.l2.x) + 1 - player.u, Math.max(sel.l1.y, sel.l2.y) + 1 - player.v, Math.max(sel.l1.z, sel.l2.z) + 1 - player.w};
		bfq tessellator = bfq.a;
		tessellator.b(1);
		// Four edges along each axis: the other two axes take each of their low and high ends.
		for (int axis = 0; axis < 3; axis++)
		{
			for (int edge = 0; edge < 4; edge++)
			{
				double[] from = low.clone();
				double[] to = high.clone();
				for (int other = 1; other < 3; other++)
				{
					int i = (axis + other) % 3;
					from[i] = to[i] = ((edge >> (other - 1)) & 1) == 0 ? low[i] : high[i];
				}
				tessellator.a(from[0], from[1], from[2]);
				tessellator.a(to[0], to[1], to[2]);
			}
		}
		tessellator.a();
	}
}
