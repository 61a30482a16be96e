/*
 * Tests the mod's "members refresh" command and member loading. Each command test builds a world
 * with the shared player and some named entities, runs the command through the dispatcher, and
 * checks the feedback lines and where the boxes of spawn eggs ended up. Briteren's onInitialize
 * runs once for the whole class to register the command. Before each test, members.csv,
 * members.json and then the config folder are deleted. The last two tests cover
 * MemberDataManager's JSON list and the entrypoints named in fabric.mod.json.
 */
package briteren.modid;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BriterenTest {
    static final Path DIR = FabricLoader.getInstance().getConfigDir().resolve("briteren");
    final class_3222 player = new class_3222();
    final List<String> feedback = new ArrayList<>();

    @BeforeAll
    static void start() {
        // Registers the mod's callbacks once; each class_2170 built in refresh replays them into
        // its own fresh dispatcher.
        new Briteren().onInitialize();
    }

    @BeforeEach
    void clean() throws Exception {
        // Files go first because Files.deleteIfExists throws on a non-empty directory, so any
        // other file left in the folder fails every test here.
        for (String file : List.of("members.csv", "members.json")) Files.deleteIfExists(DIR.resolve(file));
        Files.deleteIfExists(DIR);
    }

    /**
     * Writes csv only when it is not null, then runs the command. A null who is the console at
     * permission level 4, and a player gets level 0; each feedback line is appended to feedback.
     */
    void refresh(class_3222 who, String csv, String... named) throws Exception {
        if (csv != null) Files.writeString(Files.createDirectories(DIR).resolve("members.csv"), csv);
        class_3218 world = new class_3218();
        world.entities.add(player);
        for (String name : named) world.entities.add(new class_1297(class_2561.method_43470(name)));
        MinecraftServer server = new MinecraftServer();
        server.worlds.add(world);
        new class_2170().dispatcher.execute("members refresh", new class_2168(server, who, who == null ? 4 : 0, t -> feedback.add(t.getString())));
    }

    /**
     * Regex for one egg stack in SNBT with braces escaped, accepting any of the four animals, e.g.
     * egg(1, "Carl") matches {Slot:1b,id:"minecraft:cow_spawn_egg",...}.
     */
    static String egg(int slot, String name) {
        return "\\{Slot:" + slot + "b,id:\"minecraft:(sheep|cow|pig|mooshroom)_spawn_egg\",Count:1b,"
                + "tag:\\{display:\\{Name:\"" + name + "\"\\},EntityTag:\\{Invulnerable:1b\\}\\}\\}";
    }

    @Test
    void refreshGivesABoxOfNamedInvulnerableEggsToNewMembers() throws Exception {
        // The header, the blank and whitespace-only lines are skipped, quotes are stripped and
        // only the first column counts, so Alice and Carl get eggs while Bob, already a named
        // entity, does not.
        refresh(player, "name,age\n\"Alice\",3\n\n  \nBob,4,x\nCarl\n", "Bob");
        assertEquals(List.of("Created Membership Box #1 with 2 eggs!"), feedback);
        assertEquals(1, player.method_31548().stacks.size());
        String box = player.method_31548().stacks.get(0).toString();
        assertTrue(box.matches("\\{id:\"minecraft:shulker_box\",Count:1b,tag:\\{display:\\{Name:\"Membership Box #1\"\\},"
                + "BlockEntityTag:\\{Items:\\[" + egg(0, "Alice") + "," + egg(1, "Carl") + "\\]\\}\\}\\}"), box);
    }

    @Test
    void refreshSplitsBoxesAt27AndDropsThemWhenTheInventoryIsFull() throws Exception {
        // Fills all 36 slots so every box has to go to player.dropped.
        for (int i = 0; i < 36; i++) player.method_31548().method_7394(new class_1799("minecraft:stone"));
        String csv = "name\n";
        for (int i = 0; i < 28; i++) csv += "M" + i + "\n";
        refresh(player, csv);
        assertEquals(List.of("Created Membership Box #1 with 27 eggs!", "Created Membership Box #2 with 1 eggs!"), feedback);
        String first = player.dropped.get(0).toString(), second = player.dropped.get(1).toString();
        // Splitting on the egg id yields one more part than there are eggs, so 27 eggs give 28
        // parts.
        assertEquals(27, first.split("_spawn_egg").length - 1);
        assertTrue(first.matches(".*Items:\\[" + egg(0, "M0") + ",.*," + egg(26, "M26") + "\\].*"), first);
        assertTrue(second.matches(".*\"Membership Box #2\".*Items:\\[" + egg(0, "M27") + "\\].*"), second);
    }

    @Test
    void refreshErrorPaths() throws Exception {
        // A console source has no player, so nothing is given and no feedback is sent.
        refresh(null, "name\nAlice\n");
        assertTrue(feedback.isEmpty() && player.method_31548().stacks.isEmpty() && player.dropped.isEmpty());
        clean();
        // Without a CSV the command still creates the config folder.
        refresh(player, null);
        assertEquals(List.of("No members found in members.csv."), feedback);
        assertTrue(Files.isDirectory(DIR));
        feedback.clear();
        refresh(player, "name\nAlice\n", "Alice");
        assertEquals(List.of("All listed members already have animals! No new spawn eggs created."), feedback);
        assertTrue(player.method_31548().stacks.isEmpty());
    }

    @Test
    void jsonMembersDefaultGivenAndWithoutKey() throws Exception {
        assertEquals(List.of("MemberOne", "MemberTwo"), MemberDataManager.loadMembers());
        // This write needs DIR, which clean removed, so it relies on the loadMembers call above to
        // recreate it.
        Files.writeString(DIR.resolve("members.json"), "{\"members\": [\"Zed\", \"Ann\"]}");
        assertEquals(List.of("Zed", "Ann"), MemberDataManager.loadMembers());
        Files.writeString(DIR.resolve("members.json"), "{}");
        // A JSON object with no members key gives an empty list.
        assertEquals(List.of(), MemberDataManager.loadMembers());
    }

    @Test
    void manifestEntrypointsAreTheModsInitializers() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        // Only the first entry of each array is checked.
        String main = entrypoints.getAsJsonArray("main").get(0).getAsString();
        String client = entrypoints.getAsJsonArray("client").get(0).getAsString();
        assertTrue(ModInitializer.class.isAssignableFrom(Class.forName(main)));
        assertTrue(ClientModInitializer.class.isAssignableFrom(Class.forName(client)));
    }
}
