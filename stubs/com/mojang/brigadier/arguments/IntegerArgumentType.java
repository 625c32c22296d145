// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int minimum, int maximum) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min) { return integer(min, Integer.MAX_VALUE); }

    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }

    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        String text = reader.readUnquotedString();
        // Ten-digit values are refused here; Brigadier reads any number that fits an int.
        if (!text.matches("-?\\d{1,9}")) throw new CommandSyntaxException("Not a whole number: " + text);
        int value = Integer.parseInt(text);
        if (value < minimum) throw new CommandSyntaxException(value + " is below " + minimum);
        if (value > maximum) throw new CommandSyntaxException(value + " is above " + maximum);
        return value;
    }
}
