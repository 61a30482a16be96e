// Stand-in for Brigadier's dispatcher: walks the typed words through the registered literals.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String line, S source) {
        LiteralArgumentBuilder<S> node = root;
        for (String word : line.trim().split(" +")) {
            node = node.children.get(word);
            // Throws IllegalArgumentException, where Brigadier throws a CommandSyntaxException.
            if (node == null) throw new IllegalArgumentException("Unknown command word '" + word + "' in: " + line);
            if (!node.requirement.test(source)) throw new IllegalArgumentException("Not permitted: " + line);
        }
        if (node.command == null) throw new IllegalArgumentException("Incomplete command: " + line);
        return node.command.run(new CommandContext<>(source));
    }
}
