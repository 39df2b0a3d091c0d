// Stand-in for brigadier.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {

    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> node) { root.then(node); }

    /**
     * Brigadier throws CommandSyntaxException for an unknown word or a node without a command;
     * this stub throws IllegalArgumentException or fails with a null command.
     */
    public int execute(String line, S source) {
        Node<S> node = root;
        Context<S> context = new Context<>(source, new HashMap<>());
        for (String word : line.split(" ", -1)) {
            node = node.children.stream().filter(c -> c.requirement.test(source) && (c.parser != null || c.name.equals(word))).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("Unknown command at: " + word));
            if (node.parser != null) context.values.put(node.name, node.parser.apply(word));
        }
        return node.command.applyAsInt(context);
    }

    public static class Node<S> {
        private final String name;
        private final Function<String, ?> parser;
        private final List<Node<S>> children = new ArrayList<>();
        private ToIntFunction<Context<S>> command;
        private Predicate<S> requirement = source -> true;

        public Node(String name, Function<String, ?> parser) { this.name = name; this.parser = parser; }

        public Node<S> then(Node<S> child) { children.add(child); return this; }

        public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }

        public Node<S> executes(ToIntFunction<Context<S>> command) { this.command = command; return this; }
    }

    public record Context<S>(S getSource, Map<String, Object> values) {}
}
