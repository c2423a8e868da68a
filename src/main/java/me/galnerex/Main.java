/*
 * Bukkit plugin entry point that, when enabled, first seeds and saves the configuration defaults,
 * then registers event listeners and binds each command name to an executor. Most executors
 * receive the loaded configuration so they can read their messages from it. Last, it starts a
 * repeating task that counts down the per-UUID cooldown values held in cdtime, which is public and
 * can be filled and read from outside.
 */
package me.galnerex;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import me.galnerex.books.boete;
import me.galnerex.books.bouwbon;
import me.galnerex.books.bouwrekening;
import me.galnerex.books.vergunning;
import me.galnerex.cmd.bc;
import me.galnerex.cmd.bestecommand;
import me.galnerex.cmd.cc;
import me.galnerex.cmd.dan;
import me.galnerex.cmd.fly;
import me.galnerex.cmd.gamemode;
import me.galnerex.cmd.rename;
import me.galnerex.cmd.report;
import me.galnerex.cmd.ruru;
import me.galnerex.cmd.staffhelp;
import me.galnerex.listener.motd;
import me.galnerex.politiecommands.agent;
import me.galnerex.politiecommands.hoofdagent;
import me.galnerex.politiecommands.hulpagent;
import me.galnerex.politiecommands.proefagent;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Values are whole seconds left, since the timer lowers each by one every 20 ticks; a value of
	 * 3 becomes 2, 1, 0 and is removed on the fourth run.
	 */
	public HashMap<UUID, Integer> cdtime = new HashMap<UUID, Integer>(); 
	public int mastercd = 10;
	/**
	 * Static handle to the running plugin instance; it stays null until onEnable assigns it.
	 */
	public static Plugin pl;
	
	public void onEnable() {
	// Assigned before any executor or listener is built, so their constructors can already reach
	// the plugin through pl.
	pl = this;
	// Runs before the executors are created so the configuration they are given already contains
	// every default key.
	config();
	getServer().getPluginManager().registerEvents(new motd(getConfig()),  this);
	PluginManager pm = Bukkit.getPluginManager();
	pm.registerEvents(this, this);
	// Each command name gets its own executor instance, even where several names share a class,
	// such as bc and broadcast or the four weather commands.
	getCommand("bc").setExecutor(new bc(getConfig()));
	getCommand("broadcast").setExecutor(new bc(getConfig()));
	getCommand("cc").setExecutor(new cc(getConfig()));
	getCommand("day").setExecutor(new dan(getConfig()));
	getCommand("night").setExecutor(new dan(getConfig()));
	getCommand("rain").setExecutor(new dan(getConfig()));
	getCommand("sun").setExecutor(new dan(getConfig()));
	getCommand("fly").setExecutor(new fly(getConfig()));
	getCommand("gmc").setExecutor(new gamemode(getConfig()));
	getCommand("gms").setExecutor(new gamemode(getConfig()));
	getCommand("gma").setExecutor(new gamemode(getConfig()));
	getCommand("gmsp").setExecutor(new gamemode(getConfig()));
	getCommand("report").setExecutor(new report(getConfig()));
	getCommand("staffhelp").setExecutor(new staffhelp(getConfig()));
	// The executors from here down to hulpagent are built without the configuration.
	getCommand("boete").setExecutor(new boete());
	getCommand("bedrijfsvergunning").setExecutor(new vergunning());
	getCommand("vergunning").setExecutor(new vergunning());
	getCommand("bouwrekening").setExecutor(new bouwrekening());
	getCommand("bouwbon").setExecutor(new bouwbon());
	getCommand("hoofdagent").setExecutor(new hoofdagent());
	getCommand("agent").setExecutor(new agent());
	getCommand("proefagent").setExecutor(new proefagent());
	getCommand("hulpagent").setExecutor(new hulpagent());
	getCommand("rururu").setExecutor(new ruru(getConfig()));
	getCommand("rename").setExecutor(new rename(getConfig()));
	getCommand("addlore").setExecutor(new rename(getConfig()));
	getCommand("dellore").setExecutor(new rename(getConfig()));
	pm.registerEvents(new bestecommand(), this);
	runnablerunner();
	}

	
	public void config() {
		// Keys such as this one and the ones ending in a colon only hold explanatory text that
		// shows up in the saved file; they are not message templates.
		getConfig().addDefault("#", "Je kan hier de motd aanpassen! + De prefix! *NIEUW!*");
		// Messages mix section-sign and ampersand colour codes.
		getConfig().addDefault("PermissionsBericht", "§3§l(!) §f» Je hebt hier geen permissions voor!");
		getConfig().addDefault("MOTD", "&3&l(!) &f» Verander de motd in de config!");
		getConfig().addDefault("JOINMOTD", "&3&l(!) &f» Dit bericht kan veranderd worden in de config!");
		getConfig().addDefault("INFO:", "Dit is de plek waar je alle messages kan veranderen ;)");
		getConfig().addDefault("Broadcast:", "Hier kan je alles veranderen wat met Broadcast te maken heeft.");
		getConfig().addDefault("BCHelpMessage", "§3§l(!) §f» /bc <Bericht>");
		getConfig().addDefault("BroadcastPrefix", "&3&l(!) &f»");
		getConfig().addDefault("ClearChat:", "Hier kan je alles veranderen wat met ClearChat te maken heeft.");
		getConfig().addDefault("ClearChatMessage", "&3&l(!) &f» §fDe chat is gecleared.");
		getConfig().addDefault("Weather commands:", "Hier kan je alles veranderen wat met Weather te maken heeft.");
		getConfig().addDefault("DayCommand", "&3&l(!) &f» Het is nu dag!");
		getConfig().addDefault("NightCommand", "&3&l(!) &f» Het is nu nacht!");
		getConfig().addDefault("RainCommand", "&3&l(!) &f» Het is nu aan het regenen!");
		getConfig().addDefault("SunCommand", "&3&l(!) &f» Het is nu niet meer aan het regenen!");
		getConfig().addDefault("Fly commands:", "Hier kan je alles veranderen wat met Fly te maken heeft.");
		getConfig().addDefault("FlyTrueCommand", "&3&l(!) &f» Je kan nu vliegen!");
		getConfig().addDefault("FlyFalseCommand" , "&3&l(!) &f» Je kan nu niet meer vliegen!");
		getConfig().addDefault("Gamemode commands:", "Hier kan je alles veranderen wat met Gamemode te maken heeft.");
		getConfig().addDefault("GMCCommand", "&3&l(!) &f» Je bent nu in gamemode creative!");
		getConfig().addDefault("GMSCommand", "&3&l(!) &f» Je bent nu in gamemode survival!");
		getConfig().addDefault("GMACommand", "&3&l(!) &f» Je bent nu in gamemode adventure!");
		getConfig().addDefault("GMSPCommand", "&3&l(!) &f» Je bent nu in gamemode spectator!");
		getConfig().addDefault("Report command:", "Hier kan je alles veranderen wat met Report te maken heeft.");
		getConfig().addDefault("GeenArgsReport", "&3&l(!) &f» /report <Speler Naam> <Reden>");
		getConfig().addDefault("ReportVerzonden", "&3&l(!) &f» Je report is verzonden");
		getConfig().addDefault("Staffhelp command:", "Hier kan je alles veranderen wat met Report te maken heeft.");
		getConfig().addDefault("Cooldowntijd", "&3&l(!) &f» Je moet nog %time% wachten voor dat je deze command opnieuw kan gebruiken!");
		getConfig().addDefault("GeenArgsStaffhelp", "&3&l(!) &f» /staffhelp <Bericht>");
		getConfig().addDefault("BerichtVerzonden",  "&3&l(!) &f» Je bericht is verzonden");
		getConfig().addDefault("Rename command:",  "Hier kan je alles veranderen wat met rename commands te maken heeft.");
		getConfig().addDefault("Geenspeler", "&3&l(!) &f» Alleen spelers kunnen deze command uitvoeren!");
		getConfig().addDefault("geeniteminhand", "&3&l(!) &f» Je moet wel een item in je hand houden!");
		getConfig().addDefault("wrongusage", "&3&l(!) &f» Fout. gebruik: /rename &fItem_Naam");
		getConfig().addDefault("Meme command:",  "Hier kan je alles veranderen wat met meme commands te maken heeft.");
		getConfig().addDefault("rururuBericht", "&3RURURURURURU &bVoor Pieter ;)");
		// Copies into the live configuration only the keys it does not already have, so values an
		// admin has edited are kept and newly added defaults still appear.
		getConfig().options().copyDefaults(true);
		// Writes the merged result to disk, so a fresh install gets a complete config file on
		// first start.
		saveConfig();
	}
	
	public void runnablerunner() {
		// Counts every cooldown down by one each second and drops expired ones
		new BukkitRunnable() {
		@Override
		public void run() {
			// Skips building an iterator when no cooldowns are active.
			if(cdtime.isEmpty())return;
			// Walking the key set through an explicit iterator allows it.remove() to drop entries
			// mid-loop without a ConcurrentModificationException; the put on an existing key
			// further down changes only a value, so the iteration stays valid.
			Iterator<UUID> it = cdtime.keySet().iterator();
			while(it.hasNext()) {
				UUID uuid = it.next();
				int timeleft = cdtime.get(uuid);
				// An entry whose value has reached zero is kept for one more run and removed on
				// the next, rather than removed right when it hits zero.
				if(timeleft <=0 ) {
					it.remove();
					continue;
					}
					cdtime.put(uuid, timeleft -1);
				}
			}
		}.runTaskTimer(this, 0, 20);
	}
	
}
