package briteren.modid;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

/**
 * A simple CSV-based manager to read members from the first column
 * of a CSV file that starts with a header row.
 */
public class CSVMemberDataManager {

    public static List<String> loadMembers() {
        List<String> members = new ArrayList<>();

        try {
            // Determine config path for this mod
            Path configDir = FabricLoader.getInstance().getConfigDir().resolve("briteren");
            if (!Files.exists(configDir)) {
                Files.createDirectories(configDir);
            }

            // Our CSV file path
            Path csvFile = configDir.resolve("members.csv");
            if (Files.notExists(csvFile)) {
                System.out.println("[CSVMemberDataManager] No members.csv found! Please place your CSV in: " + csvFile);
                return members; // Return empty if not found
            }

            // Read all lines from the CSV
            List<String> lines = Files.readAllLines(csvFile);

            // The first line is treated as a header and skipped
            boolean skipHeader = true;
            for (String line : lines) {
                if (skipHeader) {
                    // skip the first line (the header)
                    skipHeader = false;
                    continue;
                }

                // Only the first column holds the member name
                String[] tokens = line.split(",");
                if (tokens.length > 0) {
                    String memberName = tokens[0].replaceAll("\"", "").trim();
                    if (!memberName.isBlank()) {
                        members.add(memberName);
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            throw new UncheckedIOException(e);
        }

        return members;
    }
}
