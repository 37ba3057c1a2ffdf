/*
 * Drives the mod through the host console: each test loads it with its config in a new temporary
 * folder, issues command lines such as give, use, key and show, and compares what they print with
 * the expected text. Standard output is swapped for a buffer before each test and put back after,
 * so run returns only the text printed by its own commands. copyBox builds the selected and copied
 * scene that the paste tests start from, and packet builds the payload that the server-side
 * handler reads.
 */
package mivinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.network.IPacketHandler;

import host.Console;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.atv;
import unnamed.cm;
import unnamed.ea;
import unnamed.ww;
import unnamed.yc;

public class MiviNorTest
{
	/**
	 * TemporaryFolder gives every test a new, empty folder, so the first load finds no config file
	 * and writes the defaults.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so stop can put the real stream back after the buffer has replaced it.
	 */
	private final PrintStream console = System.out;

	@Before
	public void start() throws Exception
	{
		// Swapped before loading, so anything printed during the load lands in the buffer rather
		// than on the terminal.
		System.setOut(new PrintStream(out));
		Console.load(MiviNor.class, folder.getRoot());
	}

	@After
	public void stop()
	{
		System.setOut(console);
	}

	private String run(String... lines) throws Exception
	{
		// Cleared first, so the result holds only what these lines printed, not the load's or
		// earlier commands' output.
		out.reset();
		for (String line : lines)
		{
			Console.run(line);
		}
		return out.toString();
	}

	/** Cobblestone at 0 64 0 and a chest of two dirt at 1 64 0, copied from 0 64 0; the player then moves to 10 64 0. */
	private void copyBox() throws Exception
	{
		// A plain use sets corner one and a sneaking use sets corner two; the paste tests then
		// expect the copies at 10 65 0 and 11 65 0.
		run("set 0 64 0 4", "chest 1 64 0 3 2", "give 5000 1", "use 0 64 0", "sneak on", "use 1 64 0", "sneak off", "key Copy", "move 10 64 0");
	}

	@Test
	public void firstStartWritesDefaultsAndLaterStartsReadTheUsersConfig() throws Exception
	{
		File config = new File(folder.getRoot(), "config/MiviNor.cfg");
		List<String> written = Files.readAllLines(config.toPath());
		// The defaults expected are a blacklist of 1 and the wand id 5000.
		assertTrue(written.contains("general.copyBlacklist=1") && written.contains("item.miviNor=5000"));
		Files.writeString(config.toPath(), "general.copyBlacklist=1,4, 5\nitem.miviNor=6000\n");
		Console.load(MiviNor.class, folder.getRoot());
		// Only 1 and 4 are expected back, so the entry written as " 5", with a leading space, is
		// not kept.
		assertEquals(Arrays.asList(1, 4), MiviNor.blacklist);
		// The second load reads the user's file rather than writing defaults, so the wand recipe
		// now makes id 6000.
		assertEquals("Makes id 6000 count 1 meta 0 (Copy Wand)\n", run("craft 0 0 399 0 280 0 280 0 0"));
	}

	@Test
	public void theWandIsCraftedFromTwoSticksAndItsTopItem() throws Exception
	{
		// The grid is read row by row, so 399 sits top right and 280 fills the centre and bottom
		// left, a diagonal; three 280s in the same cells match no recipe.
		assertEquals("Makes id 5000 count 1 meta 0 (Copy Wand)\n", run("craft 0 0 399 0 280 0 280 0 0"));
		assertEquals("No recipe matches.\n", run("craft 0 0 280 0 280 0 280 0 0"));
		yc wand = yc.g[5000];
		assertTrue(wand instanceof ItemMiviNor && wand.maxStackSize == 1 && wand.tab == ww.f);
		assertEquals("mivinor:copywanditem", wand.textureName);
	}

	@Test
	public void keysActOncePerPressAndNotWhileAScreenIsOpen() throws Exception
	{
		assertEquals(2, KeyBindingRegistry.handlers.size());
		assertEquals(46, MiviNor.ckh.keyBindings[0].keyCode);
		assertEquals(47, MiviNor.pkh.keyBindings[0].keyCode);
		run("give 5000 1", "use 0 64 0", "sneak on", "use 1 64 0");
		// A non-null open screen must make the copy key do nothing; setting it back to null lets
		// the same press copy.
		atv.w().n = new Object();
		assertEquals("", run("key Copy"));
		atv.w().n = null;
		assertEquals("Blocks copied.\n", run("key Copy"));
	}

	@Test
	public void theWandSetsACornerAndSaysSoOnlyWhenItMoves() throws Exception
	{
		run("give 5000 1");
		assertEquals("Position one set to (2, 64, 3).\n", run("use 2 64 3"));
		// Using the same block again leaves corner one unchanged, so nothing is printed.
		assertEquals("", run("use 2 64 3"));
		assertEquals("Position two set to (4, 65, 5).\n", run("sneak on", "use 4 65 5"));
		Selection sel = MiviNor.players.get(atv.w().h);
		assertEquals("2, 64, 3 4, 65, 5", sel.l1 + " " + sel.l2);
		// The server calls the wand too, with the used block's coordinates.
		yc.g[5000].a(atv.w().h.bn.a[0], atv.w().h, atv.w().h.f_(), 6, 64, 7, 1, 0.5F, 0.5F, 0.5F);
		assertEquals("6, 64, 7", MiviNor.players.get(atv.w().h).l2.toString());
	}

	@Test
	public void copyStoresTheSelectionAndWhereThePlayerStood() throws Exception
	{
		// With no selection, copying prints nothing and stores nothing.
		assertEquals("", run("key Copy"));
		assertTrue(MiviNor.playersClipboard.isEmpty());
		// Only corner one is set, and copying still succeeds.
		run("give 5000 1", "use 0 64 0", "move 2.7 64 -2.7");
		assertEquals("Blocks copied.\n", run("key Copy"));
		Selection copied = MiviNor.playersClipboard.get(atv.w().h);
		// The stored position cuts the fraction toward zero: 2.7 gives 2 and -2.7 gives -2, not
		// -3.
		assertEquals("0, 64, 0 2, 64, -2", copied.l1 + " " + copied.playerPos);
	}

	@Test
	public void pasteKeySendsThePlayersNameToTheServer() throws Exception
	{
		String[] received = new String[1];
		IPacketHandler handler = cm.handlers.get("MiviNor");
		// Wraps the real handler to record the payload, then forwards it so the paste still runs.
		cm.handlers.put("MiviNor", (manager, packet, player) ->
		{
			try
			{
				DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));
				received[0] = data.readInt() + " " + data.readUTF();
			}
			catch (Exception e)
			{
				throw new AssertionError(e);
			}
			handler.onPacketData(manager, packet, player);
		});
		run("key Paste");
		// The paste key sends action 1 followed by the player's name.
		assertEquals("1 Player", received[0]);
	}

	private static ea packet(String channel, int action) throws Exception
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		data.writeInt(action);
		data.writeUTF("Player");
		ea packet = new ea();
		packet.a = channel;
		packet.c = bytes.toByteArray();
		// The connection copies only the first b bytes of c, so b must be the full length.
		packet.b = packet.c.length;
		return packet;
	}

	@Test
	public void thePacketHandlerPastesOnlyAPasteRequestOnItsChannel() throws Exception
	{
		copyBox();
		run("mode creative");
		// The same handler on another channel, and action 2 on the right one, must both leave the
		// target empty; only action 1 on MiviNor pastes, free in creative.
		cm.handlers.put("Other", cm.handlers.get("MiviNor"));
		atv.w().h.a.c(packet("Other", 1));
		atv.w().h.a.c(packet("MiviNor", 2));
		assertEquals("block 0 meta 0\n", run("show 10 65 0"));
		atv.w().h.a.c(packet("MiviNor", 1));
		assertEquals("block 4 meta 0\n", run("show 10 65 0"));
	}

	@Test
	public void survivalPastePaysForEachBlockAndChestItem() throws Exception
	{
		copyBox();
		// Survival pays one block 4, one chest 54 and the chest's two of item 3, leaving only the
		// wand in slot 0.
		run("give 4 1", "give 54 1", "give 3 2", "key Paste");
		assertEquals("slot 0: id 5000 count 1 meta 0 (Copy Wand)\n", run("inv"));
		assertEquals("block 4 meta 0\n", run("show 10 65 0"));
		assertEquals("block 54 meta 0\nslot 0: id 3 count 2 meta 0\n", run("show 11 65 0"));
		// The pasted chest must be its own tile entity, not the copied one.
		assertNotSame(atv.w().h.f_().r(1, 64, 0), atv.w().h.f_().r(11, 65, 0));
	}

	@Test
	public void aRefusedPasteKeepsTheInventory() throws Exception
	{
		copyBox();
		String inventory = run("give 4 1", "inv");
		assertTrue(run("key Paste").endsWith("Missing Items from inventory.\n"));
		assertEquals(inventory, run("inv"));
		inventory = run("give 54 1", "inv");
		assertTrue(run("key Paste").endsWith("Missing Items from inventory.\n"));
		assertEquals(inventory, run("inv"));
		inventory = run("give 3 2", "inv");
		// Adds one of item 1 to the source chest after copying, so the paste checks the source as
		// it stands at paste time.
		run("chest 1 64 0 1 1");
		assertTrue(run("key Paste").endsWith("Item in chest 1 is blacklisted in the config.\n"));
		assertEquals(inventory, run("inv"));
		// The source block is also changed after the copy, and the paste reports it, so the
		// clipboard keeps the corners rather than the blocks.
		run("set 0 64 0 1");
		assertTrue(run("key Paste").endsWith("Item 1 is blacklisted in the config.\n"));
		assertEquals(inventory, run("inv"));
		// No refused paste placed anything at the target.
		assertEquals("block 0 meta 0\n", run("show 10 65 0"));
	}

	@Test
	public void bedrockStopsOnlyASurvivalPasteAndCreativePastesForFree() throws Exception
	{
		copyBox();
		String inventory = run("set 11 65 0 7", "mode creative", "inv");
		run("key Paste");
		assertEquals("block 54 meta 0\nslot 0: id 3 count 2 meta 0\n", run("show 11 65 0"));
		assertEquals(inventory, run("inv"));
		// Setting 11 65 0 to a new id drops the pasted chest, then bedrock is put back for the
		// survival try.
		inventory = run("mode survival", "set 10 65 0 0", "set 11 65 0 7", "give 4 1", "give 54 1", "give 3 2", "inv");
		assertTrue(run("key Paste").endsWith("Cannot replace bedrock!\n"));
		// The refusal is all or nothing: 10 65 0 is not bedrock, yet stays air.
		assertEquals("block 0 meta 0\nblock 7 meta 0\n", run("show 10 65 0", "show 11 65 0"));
		assertEquals(inventory, run("inv"));
	}

	@Test
	public void eachFrameOutlinesTheSelectionBox() throws Exception
	{
		assertEquals("", run("render"));
		run("give 5000 1", "use 1 64 0", "render");
		// A single corner is not enough to draw anything.
		assertEquals("", run("render"));
		// Corners 1 64 0 and 0 65 1 seen from 0.5 64 0 give low (-0.5, 0, 0) and high (2-0.5,
		// 66-64, 2) = (1.5, 2, 2); the first edge runs along x with y and z low.
		run("sneak on", "use 0 65 1", "move 0.5 64 0");
		String[] lines = run("render").split("\n");
		assertEquals(12, lines.length);
		assertEquals("line -0.5 0.0 0.0 to 1.5 0.0 0.0", lines[0]);
		assertTrue(Arrays.asList(lines).contains("line 1.5 0.0 2.0 to 1.5 2.0 2.0"));
		MinecraftForge.EVENT_BUS.listeners.clear();
		// After the listeners are cleared, the common proxy's registerRenderers adds nothing that
		// draws, so render prints nothing.
		new CommonProxy().registerRenderers();
		assertEquals("", run("render"));
	}
}
