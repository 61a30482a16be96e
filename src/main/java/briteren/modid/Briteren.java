package briteren.modid;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2170;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Briteren implements ModInitializer {

	public static final String MOD_ID = "briteren";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Standard shulker box has 27 slots
	private static final int MAX_BOX_SLOTS = 27;

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");

		// Register the "members refresh" command
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				dispatcher.register(
						class_2170.method_9247("members")
								// e.g. require permission level 0
								.requires(source -> source.method_9259(0))
								.then(class_2170.method_9247("refresh")
										.executes(context -> {

											// 1. Get the player
											class_3222 player = context.getSource().method_44023();
											if (player == null) {
												LOGGER.error("No player found to execute the command.");
												return 1;
											}

											// 2. Load members from CSV
											List<String> memberNames = CSVMemberDataManager.loadMembers();
											LOGGER.info("Loaded member names from CSV: {}", memberNames);

											if (memberNames.isEmpty()) {
												context.getSource().method_9226(
														() -> class_2561.method_43470("No members found in members.csv."),
														false
												);
												return 1;
											}

											// 3. Prepare all spawn eggs that we need
											List<class_1799> allEggs = new ArrayList<>();
											for (String memberName : memberNames) {
												if (!entityExistsWithName(context.getSource().method_9211(), memberName)) {
													class_1799 spawnEgg = createRandomSpawnEgg(memberName);
													allEggs.add(spawnEgg);
												} else {
													LOGGER.info("Skipping member '{}'; an entity with that name already exists.", memberName);
												}
											}

											// If every member already has an entity, let the user know
											if (allEggs.isEmpty()) {
												context.getSource().method_9226(
														() -> class_2561.method_43470("All listed members already have animals! No new spawn eggs created."),
														false
												);
												return 1;
											}

											LOGGER.info("Creating {} new spawn eggs...", allEggs.size());

											// 4. Group them by up to 27 in each box
											List<List<class_1799>> partitions = ShulkerBoxUtils.partitionList(allEggs, MAX_BOX_SLOTS);

											int boxNumber = 1;
											for (List<class_1799> subList : partitions) {
												// Name each box
												String boxName = "Membership Box #" + boxNumber;
												class_1799 shulkerBox = ShulkerBoxUtils.createShulkerBox(boxName, subList);

												// Attempt to give the box to the player
												boolean added = player.method_31548().method_7394(shulkerBox);
												if (!added) {
													// If there's no space, drop on ground
													player.method_7328(shulkerBox, false);
													LOGGER.info("Inventory full. Dropped {}.", boxName);
												}

												// Provide feedback to the command source
												context.getSource().method_9226(
														() -> class_2561.method_43470(
																"Created " + boxName + " with " + subList.size() + " eggs!"
														),
														false
												);
												boxNumber++;
											}

											return 1;
										})
								)
				)
		);
	}

	/**
	 * Return true if *any* loaded entity's custom name matches `targetName`.
	 * The bounding box spans the whole world horizontally, so every loaded entity is checked.
	 */
	private boolean entityExistsWithName(MinecraftServer server, String targetName) {
		// Check all worlds on the server
		for (class_3218 world : server.method_3738()) {
			// Box covering the full world border and a wide vertical range
			class_238 bigBox = new class_238(
					-30_000_000, -2048, -30_000_000,
					30_000_000, 2048, 30_000_000
			);

			List<class_1297> entities = world.method_8390(
					class_1297.class,
					bigBox,
					e -> true // no extra filter
			);

			for (class_1297 entity : entities) {
				// If entity has a custom name, check it
				if (entity.method_16914()) {
					// The entity's display name
					String entityName = entity.method_5477().getString();
					if (entityName.equals(targetName)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Creates a spawn egg of one of four randomly picked types
	 * and names it after {@code memberName}.
	 * Includes an NBT entry "Invulnerable" in its EntityTag so the spawned mob is invulnerable.
	 */
	private class_1799 createRandomSpawnEgg(String memberName) {
		// Pick one of four spawn egg types at random
		int pick = (int) (Math.random() * 4);
		class_1799 spawnEgg;
		switch (pick) {
			case 0 -> spawnEgg = new class_1799(class_1802.field_8607);
			case 1 -> spawnEgg = new class_1799(class_1802.field_8433);
			case 2 -> spawnEgg = new class_1799(class_1802.field_8493);
			case 3 -> spawnEgg = new class_1799(class_1802.field_8299);
			default -> spawnEgg = new class_1799(class_1802.field_8607);
		}

		// Give it the custom name
		spawnEgg.method_7977(class_2561.method_43470(memberName));

		// Build an NBT compound for EntityTag
		class_2487 entityTag = new class_2487();
		entityTag.method_10556("Invulnerable", true); // Makes spawned mob invulnerable

		// Put that EntityTag onto the spawn egg
		spawnEgg.method_7959("EntityTag", entityTag);

		return spawnEgg;
	}
}
