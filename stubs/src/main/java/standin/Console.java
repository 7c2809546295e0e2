/* Stand-in for the Minecraft server v1_9_R1: loads the plug-in as a server does, turns the player actions typed
 * on its console into the events and commands that the plug-in handles, and prints what players would see. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Item;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Console {

	/** The running server, which the API classes reach. */
	public static Console server;
	public final World world = new World("world");
	public final PluginManager pluginManager = new PluginManager();
	public final Set<String> defaultPermissions = new HashSet<>();
	private final PrintStream out;
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final List<Task> tasks = new ArrayList<>();
	private final Map<String, Map<String, Object>> commands;
	private final String name;
	private final JavaPlugin plugin;
	private long tick;

	private static class Task {
		final BukkitRunnable runnable;
		final long period;
		long next;

		Task(BukkitRunnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	/** Loads each plug-in in a class loader of its own, its classes first, as a server does. */
	private static class PluginClassLoader extends URLClassLoader {

		PluginClassLoader(URL url) {
			super(new URL[] {url}, Console.class.getClassLoader());
		}

		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded == null) {
					try {
						loaded = findClass(name);
					} catch (ClassNotFoundException e) {
						loaded = super.loadClass(name, resolve);
					}
				}
				return loaded;
			}
		}
	}

	/**
	 * Loads the plug-in (a jar, or a folder of its classes) from its plugin.yml and enables it, with
	 * serverFolder/plugins/NAME as its folder.
	 */
	@SuppressWarnings("unchecked")
	public Console(File pluginFile, File serverFolder, PrintStream out) throws Exception {
		server = this;
		this.out = out;
		PluginClassLoader loader = new PluginClassLoader(pluginFile.toURI().toURL());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		name = String.valueOf(description.get("name"));
		commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", new LinkedHashMap<>());
		Map<String, Map<String, Object>> permissions = (Map<String, Map<String, Object>>) description.getOrDefault("permissions", new LinkedHashMap<>());
		for (Map.Entry<String, Map<String, Object>> permission : permissions.entrySet()) {
			// Only a literal default of true grants a permission to everyone here; a Bukkit server
			// also honours the op and not op defaults and child permissions, which this loop
			// ignores.
			if (permission.getValue() != null && "true".equals(String.valueOf(permission.getValue().get("default")))) {
				defaultPermissions.add(permission.getKey().toLowerCase());
			}
		}
		plugin = (JavaPlugin) loader.loadClass(String.valueOf(description.get("main"))).getDeclaredConstructor().newInstance();
		plugin.init(new File(serverFolder, "plugins/" + name), loader.findResource("config.yml"));
		print("[" + name + "] Enabling " + name + " v" + description.get("version"));
		plugin.onEnable();
		print("[" + name + "] enabled");
	}

	/** java -jar server-standin.jar PLUGIN.jar: one player action a line from standard input. */
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar server-standin.jar PLUGIN.jar");
			System.exit(2);
		}
		Console console = new Console(new File(args[0]), new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			if (!console.run(line)) {
				return;
			}
		}
		console.stop();
	}

	public static void print(String line) {
		server.out.println(line);
	}

	/** Carries out one console line; false once the server has stopped. */
	public boolean run(String line) {
		String[] w = line.trim().split("\\s+");
		try {
			switch (w[0]) {
			case "":
				break;
			case "join":
				join(w[1], w.length > 2 && w[2].equals("op"));
				break;
			case "cmd":
				command(player(w[1]), w[2], Arrays.copyOfRange(w, 3, w.length));
				break;
			case "hold":
				hold(player(w[1]), number(w[2]));
				break;
			case "right":
				Block clicked = w.length > 2 ? block(w, 2) : null;
				pluginManager.callEvent(new PlayerInteractEvent(player(w[1]), clicked == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, clicked));
				break;
			case "click":
				click(player(w[1]), number(w[2]));
				break;
			case "sign":
				sign(player(w[1]), block(w, 2), Arrays.copyOfRange(w, 5, w.length));
				break;
			case "place":
				Block placed = block(w, 3);
				Material material = Material.valueOf(w[2]);
				if (!called(new BlockPlaceEvent(player(w[1])))) {
					placed.setType(material);
				}
				player(w[1]).print("block " + placed + ": " + placed.getType());
				break;
			case "break":
				Block broken = block(w, 2);
				if (!called(new BlockBreakEvent(player(w[1]), broken))) {
					broken.setType(Material.AIR);
				}
				player(w[1]).print("block " + broken + ": " + broken.getType());
				break;
			case "hit":
				if (!called(new EntityDamageByEntityEvent(player(w[1]), player(w[2])))) {
					player(w[2]).print("hurt by " + w[1]);
				}
				break;
			case "die":
				die(player(w[1]));
				break;
			case "chat":
				chat(player(w[1]), line.trim().split("\\s+", 3)[2]);
				break;
			case "move":
				player(w[1]).teleport(new Location(world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
				break;
			case "pickup":
				pickup(player(w[1]));
				break;
			case "tick":
				advance(number(w[1]));
				break;
			case "look":
				look(player(w[1]));
				break;
			case "stop":
				stop();
				return false;
			default:
				if (!w[0].startsWith("#")) {
					print("error: unknown action " + w[0]);
				}
			}
		} catch (RuntimeException e) {
			print("error: " + e);
		}
		return true;
	}

	public void stop() {
		print("[" + name + "] Disabling " + name);
		plugin.onDisable();
		print("stopped");
	}

	private CraftPlayer player(String name) {
		CraftPlayer player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	private static int number(String word) {
		return Integer.parseInt(word);
	}

	private Block block(String[] w, int from) {
		return world.getBlockAt(number(w[from]), number(w[from + 1]), number(w[from + 2]));
	}

	private boolean called(Event event) {
		pluginManager.callEvent(event);
		return event.isCancelled();
	}

	private Location spawn() {
		// The spawn point is fixed rather than read from the world's spawn location as a server
		// would read it.
		return new Location(world, 0.5, 64, 0.5);
	}

	private void join(String name, boolean op) {
		if (players.containsKey(name)) {
			throw new IllegalArgumentException(name + " is already online");
		}
		CraftPlayer player = new CraftPlayer(name, op, spawn());
		players.put(name, player);
		player.print("joins" + (op ? " as operator" : "") + " at " + player.getLocation());
		pluginManager.callEvent(new PlayerJoinEvent(player));
	}

	/** A command named in plugin.yml, its case ignored, goes to onCommand; a false answer shows its usage. */
	private void command(CraftPlayer player, String label, String[] args) {
		// Commands match by name alone: aliases in plugin.yml are not looked up, and the command's
		// permission is not tested before onCommand runs, as a Bukkit server would test it.
		for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
			if (command.getKey().equalsIgnoreCase(label)) {
				if (!plugin.onCommand(player, new Command(command.getKey()), label, args)) {
					Object usage = command.getValue() == null ? null : command.getValue().get("usage");
					player.sendMessage(usage == null ? "/" + label : usage.toString().replace("<command>", label));
				}
				return;
			}
		}
		player.sendMessage("Unknown command. Type \"/help\" for help.");
	}

	private void hold(CraftPlayer player, int slot) {
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("hotbar slots are 0-8");
		}
		player.getInventory().setHeldItemSlot(slot);
		ItemStack item = player.getInventory().getItemInMainHand();
		player.print("holds slot " + slot + ": " + (item == null ? "empty" : item));
	}

	/** A raw slot of the open menu, or with none open a slot of the player's own inventory. */
	private void click(CraftPlayer player, int slot) {
		// Unlike a real click, which lifts the stack onto the cursor, the stack here moves
		// straight to the clicker's first free slot among 0-35, and nothing moves when those slots
		// are full.
		Inventory inventory = player.getOpenMenu() != null ? player.getOpenMenu() : player.getInventory();
		ItemStack item = inventory.getItem(slot);
		int free = player.getInventory().firstEmpty();
		if (!called(new InventoryClickEvent(player, inventory, slot)) && item != null && free >= 0) {
			inventory.setItem(slot, null);
			player.getInventory().setItem(free, item);
		}
	}

	private void sign(CraftPlayer player, Block block, String[] words) {
		block.setType(Material.SIGN_POST);
		String[] lines = {"", "", "", ""};
		System.arraycopy(words, 0, lines, 0, Math.min(4, words.length));
		SignChangeEvent event = new SignChangeEvent(player, lines);
		Sign sign = (Sign) block.getState();
		if (!called(event)) {
			for (int i = 0; i < 4; i++) {
				sign.setLine(i, event.getLine(i));
			}
		}
		player.print("sign " + block + ": " + sign.getLine(0) + " | " + sign.getLine(1) + " | " + sign.getLine(2) + " | " + sign.getLine(3));
	}

	/** The inventory falls as drops, but those that the death handlers take away. */
	private void die(CraftPlayer player) {
		List<ItemStack> drops = new ArrayList<>();
		for (int slot = 0; slot < player.getInventory().getSize(); slot++) {
			if (player.getInventory().getItem(slot) != null) {
				drops.add(player.getInventory().getItem(slot));
			}
		}
		player.dead = true;
		player.print("dies");
		pluginManager.callEvent(new PlayerDeathEvent(player, drops));
		player.getInventory().clear();
		for (PotionEffectType type : new ArrayList<>(player.effects.keySet())) {
			player.removePotionEffect(type);
		}
		for (ItemStack drop : drops) {
			world.dropItem(player.getLocation(), drop);
		}
	}

	/** Called when a dead player's client asks to respawn. */
	public void respawn(CraftPlayer player) {
		PlayerRespawnEvent event = new PlayerRespawnEvent(player, spawn());
		player.dead = false;
		player.print("respawns");
		pluginManager.callEvent(event);
		player.teleport(event.getRespawnLocation());
	}

	private void chat(CraftPlayer player, String text) {
		// The event carries no message or recipients, unlike Bukkit's chat event, so a handler can
		// only cancel it; otherwise the text goes unchanged to every online player, the speaker
		// included.
		if (!called(new PlayerChatEvent(player))) {
			for (CraftPlayer other : players.values()) {
				other.print("chat: <" + player.getName() + "> " + text);
			}
		}
	}

	/** Picks up every dropped item within two blocks, each into the first free slot. */
	private void pickup(CraftPlayer player) {
		Location at = player.getLocation();
		for (Item item : new ArrayList<>(world.items)) {
			Location drop = item.getLocation();
			double dx = drop.getX() - at.getX(), dy = drop.getY() - at.getY(), dz = drop.getZ() - at.getZ();
			int free = player.getInventory().firstEmpty();
			// No pickup event is called, so handlers cannot cancel a pickup as they can Bukkit's
			// PlayerPickupItemEvent, and a stack never merges into a matching one already held.
			if (dx * dx + dy * dy + dz * dz <= 4 && free >= 0) {
				world.items.remove(item);
				player.print("picks up #" + item.getId());
				player.getInventory().setItem(free, item.getItemStack());
			}
		}
	}

	public void schedule(BukkitRunnable runnable, long delay, long period) {
		// A timer given period 0 runs once here, whereas Bukkit's scheduler raises that period to
		// 1 and repeats the task every tick.
		tasks.add(new Task(runnable, tick + Math.max(1, delay), period));
	}

	/** Runs, tick by tick, every task that falls due. */
	private void advance(long ticks) {
		for (long end = tick + ticks; tick < end; ) {
			tick++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.runnable.isCancelled()) {
					tasks.remove(task);
				} else if (task.next == tick) {
					try {
						task.runnable.run();
					} catch (RuntimeException e) {
						print("error: task threw " + e);
					}
					if (task.period > 0) {
						task.next += task.period;
					} else {
						tasks.remove(task);
					}
				}
			}
		}
	}

	private void look(CraftPlayer player) {
		player.print("look: at " + player.getLocation() + ", mode " + player.getGameMode() + ", holds slot "
				+ player.getInventory().getHeldItemSlot() + (player.dead ? ", dead" : ""));
		for (int slot = 0; slot < player.getInventory().getSize(); slot++) {
			if (player.getInventory().getItem(slot) != null) {
				player.print("look " + PlayerInventory.label(slot) + ": " + player.getInventory().getItem(slot));
			}
		}
		for (PotionEffect effect : player.effects.values()) {
			player.print("look effect " + effect);
		}
	}
}
