/*
 * Copy wand item. Using it on a block records that block's coordinates as a corner of the player's
 * Selection in MiviNor.players: position two when player.ah() is true, otherwise position one.
 */
package mivinor;

import unnamed.abw;
import unnamed.uf;
import unnamed.ww;
import unnamed.yc;
import unnamed.ye;

public class ItemMiviNor extends yc
{
	private int test;
	
	public ItemMiviNor(int i)
	{
		super(i);
		a(ww.f);
		d(1);
		d("mivinor:copywanditem");
	}
	
	 /**
	  * Block coordinates come from the x, y and z parameters, which the server has too.
	  */
	 public boolean a(ye itemstack, uf player, abw world, int x, int y, int z, int facing, float blockX, float blockY, float blockZ )
	 {     	
		 Location blockloc = new Location();
		 // While players is null, the click changes nothing.
		 if (MiviNor.players != null)
		 {
			 Selection sel = new Selection();
			 if (MiviNor.players.containsKey(player))
			 {
				 sel = MiviNor.players.get(player);
			 }
			 blockloc.x = x;
			 blockloc.y = y;
			 blockloc.z = z;
			 
			 if (player.ah())
			 {
	        	 // A new Selection starts at (-1, -1, -1), so its first click always reports.
	        	 // Clicking the same block again stays silent.
	        	 if (!sel.l2.equals(blockloc))
	        	 {
	        		 player.a("Position two set to ("+ blockloc.toString() +").");
	        	 }
	        	 
	        	 sel.l2 = blockloc;
			 }
			 else
			 {
	        	if (!sel.l1.equals(blockloc))
	        	 {
	        		 player.a("Position one set to ("+ blockloc.toString() +").");
	        	 }
	        	 sel.l1 = blockloc;
			 }
			 // The remove-then-put re-stores sel, which is the existing entry when one was found.
			 if (MiviNor.players != null && !MiviNor.players.containsKey(player))
			 {
				 MiviNor.players.put(player, sel);
			 }
			 else
			 {
				 MiviNor.players.remove(player);
				 MiviNor.players.put(player, sel);
			 }
		 }

		return false;
	 }
}
