/*
 * Holds the plugin's chat messages as static strings that any code can read, and manages the YAML
 * file under plugins/MTAddon they come from. checkLangFile reports whether lang.yml exists,
 * createLangFile writes it with default Dutch texts, and loadLangFile copies each key into the
 * field of the same name. Calling loadLangFile before the file exists leaves the fields null. The
 * fields keep the last loaded values until loadLangFile runs again. format turns ampersand colour
 * codes into section-sign codes.
 */
package me.galnerex.lang;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class language {


	/**
	 * Each field starts as an empty string. After loadLangFile it holds the raw text stored under
	 * the key of the same name, or null when lang.yml lacks that key.
	 */
	public static String Prefix = "";
	public static String MOTD = "";
	public static String PermissionsBericht = "";
	public static String JOINMOTD = "";
	public static String rururu = "";
	public static String BroadcastPrefix = "";
	public static String BCHelpMessage = "";
	public static String GeenArgsStaffhelp = "";
	public static String ClearChatMessage = "";
	public static String FlyTrueCommand = "";
	public static String SunCommand = "";
	public static String RainCommand= "";
	public static String NightCommand = "";
	public static String ClearChat = "";
	public static String DayCommand = "";
	public static String GMCCommand = "";
	public static String GMSCommand = "";
	public static String GMACommand = "";
	public static String GMSPCommand = "";
	public static String GeenArgsReport = "";
	public static String ReportVerzonden = "";
	public static String Cooldowntijd = "" ;
	public static String BerichtVerzonden = "";
    public static String Geenspeler = "";
    public static String geeniteminhand = "";
    public static String wrongusage = "";
    public static String updateBericht = "";
    public static String FlyFalseCommand = "";
	
	
	/**
	 * The path is relative, so it resolves against the server's working directory. mkdir creates
	 * only the last folder and does nothing if plugins is missing or MTAddon already exists. The
	 * result only says whether lang.yml exists, not whether it is readable or valid YAML.
	 */
	public static boolean checkLangFile() {

		File f = new File("plugins/MTAddon");
		f.mkdir();
		File datafile = new File(f, "lang.yml");
		if (datafile.exists()) {
			return true;
		} else {
			return false;
		}
	}
	
	   /**
	    * Every ampersand becomes a section sign, so "&3Hi" turns into "§3Hi". Unlike ChatColor's
	    * translation, a lone ampersand before a non-code character is replaced too. A null
	    * argument throws NullPointerException.
	    */
	   public static String format(String i)
	    {
	        return i.replaceAll("&", "§");
	    }
	
	
	
	   /**
	    * Values are stored as read, without going through format, so colour codes in the file must
	    * already use section signs, as the defaults from createLangFile do. If lang.yml is absent
	    * or unreadable, Bukkit returns an empty configuration and every field below becomes null.
	    */
	   public static void loadLangFile() {
	        final File f = new File("plugins/MTAddon");
	        f.mkdir();
	        final File datafile = new File(f, "lang.yml");
	        final FileConfiguration config = YamlConfiguration.loadConfiguration(datafile);
	        language.Prefix = config.getString("Prefix");
	        language.PermissionsBericht = config.getString("PermissionsBericht");
	        language.MOTD = config.getString("MOTD");
	        language.rururu = config.getString("rururu");
	        language.BCHelpMessage = config.getString("BCHelpMessage");
	        language.BroadcastPrefix = config.getString("BroadcastPrefix");
	        language.JOINMOTD = config.getString("JOINMOTD");
	        language.GeenArgsStaffhelp = config.getString("GeenArgsStaffhelp");
	        language.ClearChatMessage = config.getString("ClearChatMessage");
	        language.ClearChat = config.getString("ClearChat");
	        language.ClearChatMessage = config.getString("ClearChatMessage");
	        language.DayCommand = config.getString("DayCommand");
	        language.NightCommand = config.getString("NightCommand");
	        language.RainCommand = config.getString("RainCommand");
	        language.SunCommand = config.getString("SunCommand");
	        language.FlyTrueCommand = config.getString("FlyTrueCommand");
	        language.GMCCommand = config.getString("GMCCommand");
	        language.GMSCommand = config.getString("GMSCommand");
	        language.GMACommand = config.getString("GMACommand");
	        language.GMSPCommand = config.getString("GMSPCommand");
	        language.GeenArgsReport = config.getString("GeenArgsReport");
	        language.ReportVerzonden = config.getString("ReportVerzonden");
	        language.Cooldowntijd = config.getString("Cooldowntijd");
	        language.GeenArgsStaffhelp = config.getString("GeenArgsStaffhelp");
	        language.BerichtVerzonden = config.getString("BerichtVerzonden");
            language.Geenspeler = config.getString("Geenspeler");
            language.geeniteminhand = config.getString("geeniteminhand");
            language.wrongusage = config.getString("wrongusage");
            language.updateBericht = config.getString("updateBericht");
            language.FlyFalseCommand = config.getString("FlyFalseCommand");

	    }
	   
	   /**
	    * createNewFile leaves an existing file in place, but its contents are then loaded and
	    * every key below is set again. Saving therefore replaces any edited messages with these
	    * defaults, while keys not set here are kept. A failure to create the file is only printed,
	    * and the later save reports its own error the same way.
	    */
	   public static void createLangFile() {
	        final File f = new File("plugins/MTAddon");
	        f.mkdir();
	        final File datafile = new File(f, "lang.yml");
	        try {
	            datafile.createNewFile();
	        }
	        catch (IOException e) {
	            e.printStackTrace();
	        }
	        final FileConfiguration config = YamlConfiguration.loadConfiguration(datafile);
	        // Keys such as "INFO:" and "Weather commands:" are descriptive entries only;
	        // loadLangFile reads none of them.
	        config.set("INFO:", "Dit is de plek waar je alle messages kan veranderen ;)");
	        config.set("Prefix", "Je kan hier de motd aanpassen! + De prefix! *NIEUW!*");
	        config.set("PermissionsBericht", "§3§l(!) §f» Je hebt hier geen permissions voor!");
	        config.set("MOTD", "§3§l(!) §f» Verander de motd in de config!");
	        config.set("JOINMOTD", "§3§l(!) §f» Dit bericht kan veranderd worden in de config!");
	        // A second set on the same path replaces the first, so the file ends up with only the
	        // value from the later BroadcastPrefix line.
	        config.set("BroadcastPrefix", "Hier kan je alles veranderen wat met Broadcast te maken heeft.");
	        config.set("BCHelpMessage", "§3§l(!) §f» /bc <Bericht>");
	        config.set("BroadcastPrefix", "§3§l(!) §f»");
	        config.set("ClearChat", "Hier kan je alles veranderen wat met ClearChat te maken heeft.");
	        config.set("ClearChatMessage", "§3§l(!) §f» §fDe chat is gecleared.");
	        config.set("Weather commands:", "Hier kan je alles veranderen wat met Weather te maken heeft.");
	        config.set("DayCommand", "§3§l(!) §f» Het is nu dag!");
	        config.set("NightCommand", "§3§l(!) §f» Het is nu nacht!");
	        config.set("RainCommand", "§3§l(!) §f» Het is nu aan het regenen!");
	        config.set("SunCommand", "§3§l(!) §f» Het is nu niet meer aan het regenen!");
	        config.set("Fly commands:", "Hier kan je alles veranderen wat met Fly te maken heeft.");
	        config.set("FlyTrueCommand", "§3§l(!) §f» Je kan nu vliegen!");
	        config.set("FlyFalseCommand", "§3§l(!) §f» Je kan nu niet meer vliegen!");
	        config.set("Gamemode commands:", "Hier kan je alles veranderen wat met Gamemode te maken heeft.");
	        config.set("GMCCommand", "§3§l(!) §f» Je bent nu in gamemode creative!");
	        config.set("GMSCommand", "§3§l(!) §f» Je bent nu in gamemode survival!");
	        config.set("GMACommand", "§3§l(!) §f» Je bent nu in gamemode adventure!");
	        config.set("GMSPCommand", "§3§l(!) §f» Je bent nu in gamemode spectator!");
	        config.set("Report command:", "Hier kan je alles veranderen wat met Report te maken heeft.");
	        config.set("GeenArgsReport", "§3§l(!) §f» /report <Speler Naam> <Reden>");
	        config.set("ReportVerzonden", "§3§l(!) §f» Je report is verzonden");
	        config.set("Staffhelp command", "Hier kan je alles veranderen wat met Report te maken heeft.");
	        // The %time% token is stored literally; nothing in this class substitutes it.
	        config.set("Cooldowntijd", "§3§l(!) §f» Je moet nog %time% wachten voor dat je deze command opnieuw kan gebruiken!");
	        config.set("GeenArgsStaffhelp", "§3§l(!) §f» /staffhelp <Bericht>");
	        config.set("BerichtVerzonden", "§3§l(!) §f» Je bericht is verzonden");
	        config.set("Rename command", "Hier kan je alles veranderen wat met rename commands te maken heeft.");
	        config.set("Geenspeler", "§3§l(!) §f» Alleen spelers kunnen deze command uitvoeren!");
	        config.set("geeniteminhand", "§3§l(!) §f» Je moet wel een item in je hand houden!");
	        config.set("wrongusage", "§3§l(!) §f» Fout. gebruik: /rename §fGreen_Leaf");
            config.set("Meme command", "Hier kan je alles veranderen wat met meme commands te maken heeft.");
	        config.set("rururu", "§3RURURURURURU §bVoor Jesper ;)");
            config.set("updateBericht", "§6Download update hier: https://download.example/;)");

	        try {
	            // The string path names the same file as datafile, so this writes the whole
	            // configuration back to lang.yml, including keys kept from an existing file.
	            config.save("plugins/MTAddon" + File.separator + "lang.yml");
	        }
	        catch (IOException e) {
	            e.printStackTrace();
	        }
	    }

}
