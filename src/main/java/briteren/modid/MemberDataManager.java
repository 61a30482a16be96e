package briteren.modid;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class MemberDataManager {

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private static final String DEFAULT_JSON = """
			{
			  "members": [
			    "MemberOne",
			    "MemberTwo"
			  ]
			}
			""";

	public static List<String> loadMembers() {
		try {
			// Config path: e.g. .minecraft/config/briteren/members.json
			Path configDir = FabricLoader.getInstance()
					.getConfigDir()
					.resolve("briteren");

			if (!Files.exists(configDir)) {
				Files.createDirectories(configDir);
			}

			// Name of our JSON file
			Path membersFile = configDir.resolve("members.json");

			// If file doesn't exist, create default
			if (Files.notExists(membersFile)) {
				Files.writeString(membersFile, DEFAULT_JSON);
			}

			// Read file contents
			String content = Files.readString(membersFile);

			// Parse JSON with Gson
			JsonObject json = GSON.fromJson(content, JsonObject.class);

			// "members" might not exist, so handle gracefully
			JsonArray membersArray = json != null ? json.getAsJsonArray("members") : null;
			List<String> members = new ArrayList<>();
			if (membersArray != null) {
				for (JsonElement element : membersArray) {
					members.add(element.getAsString());
				}
			}
			return members;

		} catch (IOException e) {
			e.printStackTrace();
			// If something goes wrong, fallback to empty list
			return new ArrayList<>();
		}
	}

}
