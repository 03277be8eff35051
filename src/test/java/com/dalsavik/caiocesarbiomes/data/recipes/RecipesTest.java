/*
 * Checks the toaster and butter mixer recipe types by building recipe JSON in memory and loading
 * it through RecipeManager. It then tests matching, the output, the redstoneActivated flag and a
 * write-and-read round trip through a packet buffer. The load helper adds the mod namespace to the
 * type, so each test varies only the type and the members. Inputs are simple inventories where
 * each slot holds one item looked up by name, and slots past the list are empty.
 */
package com.dalsavik.caiocesarbiomes.data.recipes;

import static com.dalsavik.caiocesarbiomes.TestWorlds.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalsavik.caiocesarbiomes.TestWorlds;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class RecipesTest {

    /**
     * Holds two ingredients in order, fig and then walnut, and an output of two fig_jam. Callers
     * add further members, such as redstoneActivated, after a comma.
     */
    private static final String FIG_AND_WALNUT = "\"ingredients\": [{\"item\": \"caiocesarbiomes:figfruit\"},"
            + " {\"item\": \"caiocesarbiomes:walnut\"}], \"output\": {\"item\": \"caiocesarbiomes:fig_jam\", \"count\": 2}";

    private static IRecipe<?> load(String type, String members) {
        TestWorlds.serverWorld(0.8F);
        JsonObject json = JsonParser.parseString("{\"type\": \"caiocesarbiomes:" + type + "\", " + members + "}")
                .getAsJsonObject();
        // Each recipe id sits under the mod namespace, made of test_ followed by the type.
        return RecipeManager.func_215377_a(new ResourceLocation("caiocesarbiomes", "test_" + type), json);
    }

    private static IInventory inventory(String... items) {
        // Slot i holds one of items[i], and any slot past the list gets the empty stack, so a
        // short list looks like a grid with blank slots.
        return slot -> slot < items.length ? new ItemStack(item(items[slot])) : ItemStack.field_190927_a;
    }

    @SuppressWarnings("unchecked")
    private static boolean matches(IRecipe<?> recipe, IInventory inv) {
        return ((IRecipe<IInventory>) recipe).func_77569_a(inv, TestWorlds.serverWorld(0.8F));
    }

    private static boolean redstoneActivated(IRecipe<?> recipe) {
        // Only ToastRecipe and ButterRecipe are handled, and any other recipe class fails the
        // cast.
        return recipe instanceof ToastRecipe ? ((ToastRecipe) recipe).isRedstoneActivated()
                : ((ButterRecipe) recipe).isRedstoneActivated();
    }

    /** Writes the recipe with its serializer and reads it back, checking that every byte was read. */
    @SuppressWarnings("unchecked")
    private static <R extends IRecipe<?>> IRecipe<?> throughTheNetwork(IRecipe<?> recipe) {
        // The serializer is taken from the recipe itself, so the round trip uses the serializer
        // that the loaded recipe reports.
        IRecipeSerializer<R> serializer = (IRecipeSerializer<R>) recipe.func_199559_b();
        PacketBuffer buffer = new PacketBuffer();
        serializer.func_199427_a_(buffer, (R) recipe);
        IRecipe<?> back = serializer.func_199426_a_(recipe.func_199560_c(), buffer);
        // Zero readable bytes left shows that the reader consumed everything the writer wrote, so
        // both sides agree on the layout.
        assertEquals(0, buffer.readableBytes());
        return back;
    }

    @Test
    void toasterAndButterRecipesLoadMatchAndComeBackThroughTheNetwork() {
        String[][] kinds = {{"toaster", "ToastRecipe"}, {"butter_mixer", "ButterRecipe"}};
        for (String[] kind : kinds) {
            String type = kind[0];
            // Each kind loads the shared fig-and-walnut members with redstoneActivated set to
            // true.
            IRecipe<?> recipe = load(type, FIG_AND_WALNUT + ", \"redstoneActivated\": true");
            ResourceLocation typeId = new ResourceLocation("caiocesarbiomes", type);

            assertEquals(kind[1], recipe.getClass().getSimpleName());
            // The recipe's serializer must be the one registered under the type's id, and its icon
            // must be the item whose block is registered under that same id.
            assertSame(ForgeRegistries.RECIPE_SERIALIZERS.getValue(typeId), recipe.func_199559_b(), type);
            assertEquals(typeId.toString(), recipe.func_222127_g().toString());
            BlockItem icon = (BlockItem) recipe.func_222128_h().func_77973_b();
            assertSame(item(type), icon);
            assertSame(ForgeRegistries.BLOCKS.getValue(typeId), icon.func_179223_d());

            // Every check runs twice, once on the loaded recipe and once on its copy after the
            // round trip. The serializer must therefore keep the ingredients, their order, the
            // output, its count and the flag.
            for (IRecipe<?> r : new IRecipe<?>[] {recipe, throughTheNetwork(recipe)}) {
                assertSame(recipe.getClass(), r.getClass());
                assertEquals(recipe.func_199560_c(), r.func_199560_c());
                assertTrue(matches(r, inventory("figfruit", "walnut")), type);
                // The reversed order does not match, so ingredient order matters, and a single
                // item alone does not match either.
                assertFalse(matches(r, inventory("walnut", "figfruit")), type);
                assertFalse(matches(r, inventory("figfruit")), type);
                assertSame(item("fig_jam"), r.func_77571_b().func_77973_b());
                assertEquals(2, r.func_77571_b().func_190916_E());
                assertEquals(2, r.func_192400_c().size());
                assertTrue(redstoneActivated(r), type);
            }
        }
        // With redstoneActivated left out, the recipes still use the same serializers.
        assertSame(ModRecipeTypes.TOASTER_SERIALIZER.get(), load("toaster", FIG_AND_WALNUT).func_199559_b());
        assertSame(ModRecipeTypes.BUTTER_SERIALIZER.get(), load("butter_mixer", FIG_AND_WALNUT).func_199559_b());
    }

    @Test
    void aRecipeWithOneIngredientNeverMatches() {
        for (String type : new String[] {"toaster", "butter_mixer"}) {
            IRecipe<?> recipe = load(type, "\"ingredients\": [{\"item\": \"caiocesarbiomes:figfruit\"}],"
                    + " \"output\": {\"item\": \"caiocesarbiomes:fig_jam\"}");
            // A single-ingredient recipe fails even against an inventory whose first slot holds
            // that ingredient.
            assertFalse(matches(recipe, inventory("figfruit", "walnut")), type);
        }
    }

    @Test
    void leftOutRedstoneActivatedIsFalseAndOnlyAnActivatedToasterNeedsPower() {
        assertFalse(redstoneActivated(load("butter_mixer", FIG_AND_WALNUT)));
        ToastRecipe plain = (ToastRecipe) load("toaster", FIG_AND_WALNUT);
        ToastRecipe activated = (ToastRecipe) load("toaster", FIG_AND_WALNUT + ", \"redstoneActivated\": true");
        assertFalse(plain.isRedstoneActivated());

        ServerWorld world = TestWorlds.serverWorld(0.8F);
        BlockPos pos = new BlockPos(0, 64, 0);
        // An activated toaster reports power only after level 15 is set at the position, and with
        // a null world it reports false.
        assertFalse(activated.isRedstonePowered(world, pos));
        assertFalse(activated.isRedstonePowered(null, pos));
        world.setRedstonePower(pos, 15);
        assertTrue(activated.isRedstonePowered(world, pos));
        // A plain toaster reports false even when power is present.
        assertFalse(plain.isRedstonePowered(world, pos));
    }

    @Test
    void recipesWithoutARegisteredTypeOrAnOutputAreRefused() {
        // An unregistered type, a recipe with no output, and an ingredient naming an unknown item
        // each throw JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> load("oven", FIG_AND_WALNUT));
        assertThrows(JsonSyntaxException.class, () -> load("toaster",
                "\"ingredients\": [{\"item\": \"caiocesarbiomes:figfruit\"}, {\"item\": \"caiocesarbiomes:walnut\"}]"));
        assertThrows(JsonSyntaxException.class, () -> load("butter_mixer",
                "\"ingredients\": [{\"item\": \"caiocesarbiomes:no_such_fruit\"}], \"output\": {\"item\": \"caiocesarbiomes:butter\"}"));
    }
}
