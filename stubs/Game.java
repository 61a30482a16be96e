// Stand-in for the game with Fabric Loader in single-player: loads the mod's entrypoints, makes a world
// with a player and a mob named after each argument, and runs each line of standard input as a command,
// typed by the player in chat when it starts with "/", else at the server console.
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Game {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                Game.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();

        class_3222 player = new class_3222();
        class_3218 world = new class_3218();
        world.entities.add(player);
        for (String name : args) world.entities.add(new class_1297(class_2561.method_43470(name)));
        MinecraftServer server = new MinecraftServer();
        server.worlds.add(world);
        class_2170 commands = new class_2170();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            boolean chat = line.startsWith("/");
            try {
                commands.dispatcher.execute(line.substring(chat ? 1 : 0),
                        new class_2168(server, chat ? player : null, chat ? 0 : 4, text -> System.out.println(text.getString())));
            } catch (RuntimeException e) { // the game reports a failed command to its source
                System.out.println(e.getMessage());
            }
            System.out.println("Inventory: " + player.method_31548().stacks + "\nDropped: " + player.dropped);
        }
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
