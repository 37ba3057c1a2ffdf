package mivinor;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Level;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.Configuration;

import unnamed.aaf;
import unnamed.abw;
import unnamed.asp;
import unnamed.ats;
import unnamed.atv;
import unnamed.by;
import unnamed.ea;
import unnamed.jv;
import unnamed.mo;
import unnamed.ud;
import unnamed.uf;
import unnamed.yc;
import unnamed.ye;

@Mod(modid="MiviNor", name="MiviNor", version="1.0.0")

@NetworkMod(channels = {"MiviNor"}, clientSideRequired = true, serverSideRequired = true, packetHandler = PacketHandler.class)

public class MiviNor
{    
	public static yc miviNor;
	public static CopyKeyHandler ckh;
	public static PasteKeyHandler pkh;
	public static HashMap<uf, Selection> players;
	public static HashMap<uf, Selection> playersClipboard;
	public static Configuration config;
	public static int MiviNorID;
	public static ArrayList blacklist;
	
	@SidedProxy(clientSide = "mivinor.ClientProxy", serverSide = "mivinor.CommonProxy")
	public static CommonProxy proxy;

	/**
     * The copy key for the copy wand.
     */
    static ats[] copyKeys;
    static boolean[] copyKeyRepeat = new boolean[] { false };
	
	/**
	 * The paste key for the copy wand.
	 */
	static ats[] pasteKeys;
    static boolean[] pasteKeyRepeat = new boolean[] { false };
    
    /**
     * Loads the config: the copy wand item id and the blacklist of block ids.
     */
    @Mod.EventHandler
    public static void preInit(FMLPreInitializationEvent event)
    {
    	blacklist = new ArrayList();
    	String blacklistSetting;
		config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		// The blacklist is a comma-separated list of block ids; it defaults to "1".
		blacklistSetting = config.get(Configuration.CATEGORY_GENERAL, "copyBlacklist", "1").getString();

		// The wand item id defaults to 5000 if the config has none.
		MiviNorID = config.getItem("miviNor", 5000).getInt();
		
		// Saving writes the defaults back, so a first run creates the file.
		config.save();
		
		// Parse the comma separated blacklist
		if ( blacklistSetting != null)
		{
			// Entries are not trimmed, so "1, 4" fails on " 4": its stack trace is printed and
			// that entry is skipped.
			String s[] = blacklistSetting.split(",");
			
			for (int i = 0; i < s.length; i++)
			{
				try
				{
					FMLLog.info(s[i]);
					// Stored boxed, so the later contains(blockId) matches by value.
					blacklist.add( Integer.parseInt(s[i]));
				}
				catch (NumberFormatException nfe)
				{
					nfe.printStackTrace();
				}
			}
		}
    }
    
    /**
     * Initializes all other static classes.
     */
    @Mod.EventHandler
    public static void init(FMLInitializationEvent event)
    {
    	// Key bindings are client classes, which a dedicated server does not have.
    	if (event.getSide() == Side.CLIENT)
    	{
    		copyKeys = new ats[]
    			{
    				new ats("Copy", 46) // C
    			};
    		pasteKeys = new ats[]
    			{
    				new ats("Paste", 47) // V
    			};
    		ckh = new CopyKeyHandler(copyKeys, copyKeyRepeat);
    		pkh = new PasteKeyHandler(pasteKeys, pasteKeyRepeat);
    		cpw.mods.fml.client.registry.KeyBindingRegistry.registerKeyBinding(pkh);
    		cpw.mods.fml.client.registry.KeyBindingRegistry.registerKeyBinding(ckh);
    	}
    	players = new HashMap<uf, Selection>();
    	playersClipboard = new HashMap<uf, Selection>();

    	
    	// Items
    	miviNor = (new ItemMiviNor(MiviNorID)).b("miviNor").d(1);
		LanguageRegistry.addName(miviNor, "Copy Wand");
		
		// Shaped three-row recipe; each character after the rows is followed by the item it stands
		// for.
		aaf.a().a
		(
			new ye(miviNor, 1),
			new Object[] 
			  {
				"--N", 
				"-S-",
				"S--",
				'S',
				yc.F,
				'N',
                yc.bU				
			  }
		);
    }
	
    @Mod.EventHandler
    public void load(FMLInitializationEvent event)
    {
    	// The client proxy registers the renderer; the server proxy does nothing.
    	proxy.registerRenderers();
    	
    }
    
    /**
     * Nothing
     */
    @Mod.EventHandler
    public static void postInit(FMLPostInitializationEvent event)
    {
    }
    
    /**
     * This method is called from the keyboard interface and is called when the key
     * is held down.
     */
    public static void copyKeyPressed()
    {
    	Selection sel = new Selection();
    	// Copying does nothing until the wand has stored a selection for this player.
    	if (players.containsKey(atv.w().h))
    	{
    		sel.l1 = players.get(atv.w().h).l1;
    		sel.l2 = players.get(atv.w().h).l2;
    		sel.playerPos = new Location();
    		// The cast truncates toward zero: -2.7 becomes -2 and 2.7 becomes 2.
    		sel.playerPos.x = (int) atv.w().h.u;
    		sel.playerPos.y = (int) atv.w().h.v;
    		sel.playerPos.z = (int) atv.w().h.w;
    		// Any earlier clipboard entry for the player is replaced, so only the latest copy is
    		// kept.
    		if (playersClipboard != null && !playersClipboard.containsKey(atv.w().h))
        	{
        		playersClipboard.put(atv.w().h, sel);
        	}
        	else
        	{
        		playersClipboard.remove(atv.w().h);
        		playersClipboard.put(atv.w().h, sel);
        	}
        	atv.w().h.a("Blocks copied.");
        	
    	}
    }
    
    /**
     * This method is called from the keyboard interface and is called when the key
     * is held down.
     */
    public static void pasteKeyPressed()
    {
    	// Payload is the int action 1 followed by the player name; PacketHandler reads them in
    	// this order.
    	ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try 
		{
		    outputStream.writeInt(1);
		    outputStream.writeUTF(atv.w().h.bu);
		    FMLLog.info("Sent paste to server");
		} 
		catch (Exception ex) 
		{
		    ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "MiviNor";
		packet.c = bos.toByteArray();
		packet.b = bos.size();
		
		// The paste itself happens on the server after it checks the inventory.
		atv.w().h.a.c(packet);
    }
    
    /**
     * Removes one item from the inventory.
     * @param blockType - The blockId being removed
     * @param subId - The subId being removed (used for wool)
     * @param player - The player the inventory is associated to
     * @return - Whether the item was found in the inventory.
     */
    public static boolean removeFromInventory(int blockType, int subId, jv player)
    {
    	ud inventory = player.bn;
    	int i = 0;
    	for (ye currentItem : inventory.a)
		{
			if (currentItem != null)
			{
				// Id 0 counts as found at the first non-null slot and removes nothing; an
				// all-empty inventory returns false.
				if (blockType == 0)
				{
					return true;
				}
				else if ((inventory.a[i].d == blockType) && (currentItem.k() == subId))
				{
					// Takes one item; a stack that reaches 0 is cleared from its slot.
					inventory.a[i].b--;
					if (inventory.a[i].b == 0)
					{
						inventory.a[i] = null;
					}
					return true;
				}
			}
			i++;
		}
    	return false;
    }
    
    // One entry per slot index, in slot order.
    public static ArrayList<ye> getInventoryStacks(mo inventory)
    {
    	ArrayList<ye> stacks = new ArrayList<ye>();
    	for (int i = 0; i < inventory.j_(); i++)
    	{
    		stacks.add(inventory.a(i));
    	}
    	return stacks;
    }
    
    
    /**
     * Tries to paste the copy buffer.  The request is sent by the client, then the
     * server checks the player's inventory before the paste is allowed.
     * @param username - The player we're making the paste request for.
     */
    public static void verifiedPaste(String username) 
    {
    	Selection sel = new Selection();
    	MinecraftServer server = MinecraftServer.F();
    	jv player = server.af().f(username);
		abw world = player.f_();
		
    	// With no clipboard entry, sel keeps corners at -1 and a null playerPos, so the check
    	// below skips the paste.
    	if (playersClipboard.containsKey(player))
    	{
    		sel.l1 = playersClipboard.get(player).l1;
    		sel.l2 = playersClipboard.get(player).l2;
    		sel.playerPos = playersClipboard.get(player).playerPos;
    	}
    	
        if ((sel.l1.x != -1) && (sel.l2.x != -1) && (sel.playerPos != null) && (sel != null))
        {
        	FMLLog.log(Level.INFO, sel.playerPos.toString());
        	int length, width, height, minX, minY, minZ, playerOffsetX, playerOffsetY, playerOffsetZ;
        	// Bounds are inclusive: corners at x=3 and x=5 give length 3.
        	length = Math.abs(sel.l1.x - sel.l2.x) + 1;
        	width = Math.abs(sel.l1.z - sel.l2.z) + 1;
    		height = Math.abs(sel.l1.y - sel.l2.y) + 1;
    		minX = Math.min(sel.l1.x, sel.l2.x);
    		minY = Math.min(sel.l1.y, sel.l2.y);
    		minZ = Math.min(sel.l1.z, sel.l2.z);
    		// Offset is the player's current position minus the position at copy time. Copied at
    		// x=10 and now at x=14 puts source x=20 at x=24.
    		playerOffsetX = (int) (player.u - sel.playerPos.x);
			playerOffsetY = (int) (player.v - sel.playerPos.y);
			playerOffsetZ = (int) (player.w - sel.playerPos.z);
            
    		
    		// This array copy is taken before any removal and assigned back on every rejection in
    		// the first pass.
    		ye[] before = player.bn.a.clone();
    		for (int i = 0; i < before.length; i++)
    		{
    			// The stacks are copied too: removeFromInventory counts them down in place.
    			before[i] = before[i] == null ? null : before[i].m();
    		}

    		
    		for (int x = 0; x < length; x++)
    		{
                for (int y = 0; y < height; y++)
                {
                    for (int z = 0; z < width; z++)
                    {
                    	
                    	// When player.c.d() is true, the item check and the blacklist check are
                    	// skipped.
                    	if (!player.c.d())
                    	{
                    		// Verify the player has all of the blocks and chest items
                    		FMLLog.info((x) + ", " + y + ", " + z);
                    		int blockId = world.a(minX + x, minY + y, minZ + z);
                    		int meta = world.h(minX + x, minY + y, minZ + z);
                    		
                    		// One blacklisted block cancels the whole paste before anything is
                    		// placed.
                    		if (blacklist.contains(blockId))
    						{
    							player.bn.a = before;
    							player.a("Item " + Integer.toString(blockId) + " is blacklisted in the config.");
    							return;
    						}
    						
                    		// Bedrock in the target refuses the paste before anything is taken or placed.
                    		if (world.a(minX + x + playerOffsetX, minY + y + playerOffsetY + 1, minZ + z + playerOffsetZ) == 7)
                    		{
                    			player.bn.a = before;
                    			player.a("Cannot replace bedrock!");
                    			return;
                    		}
                    		
                    		boolean result = true;
        					
        					// Block id 0 needs no item.
        					if (blockId != 0 )
        					{
        						// Needs an item whose id and damage value exactly match the block
        						// id and meta.
        						result = removeFromInventory(blockId, meta, player);
        					}
                    		
        					if (!result)
    						{
    							player.bn.a = before;
    							player.a("Missing Items from inventory.");
    							return;
    						}
                    		
    						asp tileEntity = world.r(minX + x, minY + y, minZ + z);
                    		if (tileEntity != null && tileEntity instanceof mo)
    						{
    							// Every item in a container costs one matching item per count; a
    							// missing one refuses the paste like a missing block item.
    							for (int i = 0; i < ((mo)tileEntity).j_(); i++)
    							{
    								ye stack = ((mo)tileEntity).a(i);
    								if (stack != null)
    								{
    									FMLLog.info(Integer.toString((stack.b)));
    									for (int i2 = 0; i2 < stack.b; i2++)
    									{
                        					result = removeFromInventory(stack.d, stack.k(), player);
                        					if (blacklist.contains(stack.d))
                        					{
                        						player.bn.a = before;
                    							player.a("Item in chest " + Integer.toString(stack.d) + " is blacklisted in the config.");
                    							return;
                        					}
                        					if (!result)
                        					{
                        						player.bn.a = before;
                        						player.a("Missing Items from inventory.");
                        						return;
                        					}
    									}
    								}
    							}
    						}  
                    	}
                    }
                }
            }
    		
    		
    		// Placement starts only after the whole first pass has passed.
    		for (int x = 0; x < length; x ++)
            {
                for (int y = 0; y < height; y ++)
                {
                    for (int z = 0; z < width; z ++)
                    {
                    	// If the tile entity is null, just set the block
                    	if (world.r(minX + x, minY + y, minZ + z) == null)
            			{
                    		int meta = world.h(minX + x, minY + y, minZ + z);
                    		int blockId = world.a(minX + x, minY + y, minZ + z);
                    		
                    		// Players not in creative cannot paste over bedrock (id 7).
                    		if (player.c.d() || (world.a(minX + x + playerOffsetX, minY + y + playerOffsetY + 1, minZ + z + playerOffsetZ ) != 7))
                    		{
                    			// The target y is one above the offset position.
                    			world.f(minX + x + playerOffsetX, minY + y + playerOffsetY + 1, minZ + z + playerOffsetZ, blockId, meta, 2);
                    			world.g(minX + x + playerOffsetX, minY + y + playerOffsetY + 1, minZ + z + playerOffsetZ, blockId);
                    		}
                    		else
                    		{
                    			player.a("Cannot replace bedrock!");
                    			return;
                    		}
            			}
                    	else // Otherwise we need to set the block and the tile entity as well.
                    	{
                    		int meta = world.h(minX + x, minY + y, minZ + z);
                    		int blockId = world.a(minX + x, minY + y, minZ + z);
                    		
                    		// Players not in creative cannot paste over bedrock (id 7).
                    		if (player.c.d() || (world.a(minX + x + playerOffsetX, minY + y + playerOffsetY + 1, minZ + z + playerOffsetZ ) != 7))
                    		{
                    			world.f(minX + x + playerOffsetX, minY + y + playerOffsetY + 1, minZ + z + playerOffsetZ, blockId, meta, 2);
                    			world.g(minX + x + playerOffsetX, minY + y + playerOffsetY + 1, minZ + z + playerOffsetZ, blockId);
                    		}
                    		else
                    		{
                    			player.a("Cannot replace bedrock!");
                    			return;
                    		}
                    		
                    		// The source tile entity is written to NBT and rebuilt, so the pasted
                    		// block gets its own tile entity instead of sharing the source one.
                    		asp tileEntity = world.r(minX + x, minY + y, minZ + z); // Get the old tile entity
    						by nbt = new by();
    						tileEntity.b(nbt); // Get the NBT tag of the tile entity from the world
    	    				asp newTileEntity = asp.c(nbt); // Make a new tile entity from the NBT tag
    	    				world.a(minX + x + playerOffsetX, minY + y + playerOffsetY + 1, minZ + z + playerOffsetZ, newTileEntity);
                    	}
                    	
                    }
                }
            }
        	
            
    	}
    }

}
