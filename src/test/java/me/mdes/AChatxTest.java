/*
 * Drives each scenario through the stub server's console loop: run prepends a session in which
 * Alice joins and is made op and Bob and Carol join, feeds it on standard input, and returns
 * everything printed while Server.main runs to end of input. Each test then compares that
 * transcript, line for line, with the expected chat.
 */
package me.mdes;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Test;

public class AChatxTest{
	String run(String lines) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("join Alice\nop Alice\njoin Bob\njoin Carol\n" + lines).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		return out.toString("UTF-8");
	}
	@Test
	public void enableAndDisable() throws Exception{
		ArrayList<String> log = new ArrayList<String>();
		Logger logger = Logger.getLogger("Minecraft");
		// The filter always returns true after recording, so records are still logged; it is
		// cleared afterwards because the Minecraft logger is process-wide.
		logger.setFilter(record -> log.add(record.getMessage()));
		run("");
		logger.setFilter(null);
		assertEquals("[AChatx v1.0 Has Been Enabled, AChatx v1.0 Has Been Disabled]", log.toString());
	}
	@Test
	public void adminChat() throws Exception{
		assertEquals("[Alice] §b<Bob> hi \n[Bob] §b<Bob> hi \n[Alice] §b<Console> up \n[Bob] §b<Console> up \n",
				run("/a.add Bob\nBob: /a hi\nCarol: /a psst\n/a up\n"));
	}
	@Test
	public void add() throws Exception{
		// Expects silence for a missing name, a non-op sender, a repeat of Bob in another case and
		// an unknown player.
		assertEquals("[Alice] §bBob added to achat\n[Alice] §b<Alice> hi \n[Bob] §b<Alice> hi \n",
				run("/a.add\nCarol: /a.add Carol\nAlice: /a.add bob\nAlice: /a.add BOB\nAlice: /a.add Zed\nAlice: /a hi\n"));
	}
	@Test
	public void remove() throws Exception{
		assertEquals("[Bob] §bAdmin chat toggled on.\n[Alice] §bBob removed from achat\n[Alice] §b<Console> hi \n[Alice] <Bob> yo\n[Bob] <Bob> yo\n[Carol] <Bob> yo\n",
				run("/a.add Bob\n/a.add Carol\nBob: /a.toggle\n/a.remove\nCarol: /a.remove Bob\nAlice: /a.remove BOB\n/a.remove carol\n/a hi\nBob: yo\n"));
	}
	@Test
	public void toggle() throws Exception{
		assertEquals("[Alice] §bAdmin chat toggled on.\n[Alice] §bAdmin chat toggled off.\n[Alice] <Alice> hi\n[Bob] <Alice> hi\n[Carol] <Alice> hi\n",
				run("Alice: /a.toggle\nAlice: /a.toggle\nAlice: hi\n"));
	}
	@Test
	public void toggledChat() throws Exception{
		assertEquals("[Alice] §bAdmin chat toggled on.\n[Alice] §b<Alice> secret\n[Bob] §b<Alice> secret\n",
				run("/a.add Bob\nAlice: /a.toggle\nAlice: secret\n"));
	}
}
