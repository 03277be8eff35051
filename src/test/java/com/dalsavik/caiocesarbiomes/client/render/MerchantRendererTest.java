/*
 * Checks that loading the entity renderers into a fresh manager gives the desert and Mediterranean
 * merchants each a renderer whose model is their own class. That model must have a single box
 * attached to the head, and the renderer's texture must exist as a resource. Both entities are
 * created in a test server world, and each table row pairs an entity with its expected model class
 * and texture name.
 */
package com.dalsavik.caiocesarbiomes.client.render;

import static com.dalsavik.caiocesarbiomes.TestWorlds.serverWorld;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dalsavik.caiocesarbiomes.client.model.DesertMerchantModel;
import com.dalsavik.caiocesarbiomes.client.model.MediterraneanMerchantModel;
import com.dalsavik.caiocesarbiomes.entity.ModEntityTypes;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.VillagerModel;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.jupiter.api.Test;

class MerchantRendererTest {

    @Test
    void clientSetupGivesEachMerchantARendererWithItsHattedModelAndATexture() {
        // The world is used to create the two merchant entities.
        ServerWorld world = serverWorld(0.8F);
        EntityRendererManager manager = new EntityRendererManager();
        RenderingRegistry.loadEntityRenderers(manager);
        Object[][] merchants = {
                {ModEntityTypes.DESERT_MERCHANT.get().func_200721_a(world), DesertMerchantModel.class, "desert_merchant"},
                {ModEntityTypes.MEDITERRANEAN_MERCHANT.get().func_200721_a(world), MediterraneanMerchantModel.class, "mediterranean_merchant"}};
        for (Object[] row : merchants) {
            Entity merchant = (Entity) row[0];
            @SuppressWarnings("unchecked")
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) manager.func_78713_a(merchant);
            Model model = ((LivingRenderer<?, ?>) renderer).func_217764_d();
            assertSame(row[1], model.getClass());
            // The head part must carry exactly one child, and that child's first box must have
            // these eight numbers, which are the same for both merchants.
            List<ModelRenderer> onHead = ((VillagerModel<?>) model).func_205072_a().getChildren();
            assertEquals(1, onHead.size());
            assertArrayEquals(new float[] {-5, -11, -5, 5, -8, 5, 32, 0}, onHead.get(0).getBoxes().get(0));
            ResourceLocation texture = renderer.func_110775_a(merchant);
            assertEquals("caiocesarbiomes:textures/entity/" + row[2] + ".png", texture.toString());
            // The texture location becomes a classpath path under /assets, namespace first and
            // then path, so the png must be shipped with the resources.
            assertNotNull(getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()));
        }
    }
}
