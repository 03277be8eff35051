/*
 * Appends mod vegetation features to vanilla biomes as they load, choosing the features by biome
 * key. generatePlants turns the event's biome name into a RegistryKey and then runs thirteen
 * independent if blocks. Each block compares that key against a fixed set of Biomes entries and,
 * on a match, appends one lazily built ConfiguredFeature to the VEGETAL_DECORATION list of the
 * event's generation settings. The blocks are not chained with else, so a biome can match several
 * of them and receives every matching feature, in block order.
 */
package com.dalsavik.caiocesarbiomes.World.worldgen.gen;

import com.dalsavik.caiocesarbiomes.World.worldgen.features.features.ModFeatures;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.event.world.BiomeLoadingEvent;

/**
 * Has no fields and one static method, so no state carries from one event to the next.
 */
public class ModPlantGeneration {

	/**
	 * Changes the event's generation settings in place and returns nothing; a biome whose key is
	 * in none of the sets is left unchanged. The method does not check whether a feature is
	 * already present, so handling the same event twice would append each matching feature twice.
	 */
	public static void generatePlants(final BiomeLoadingEvent event) {
		// The key is built from the registry field_239720_u_ and the event's name. Each condition
		// below builds its comparison key the same way, through the same factory and registry,
		// from the Biomes entry's func_240901_a_ result, so equals compares like with like.
		RegistryKey<Biome> key = RegistryKey.func_240903_a_(Registry.field_239720_u_, event.getName());

		// This is the same biome pair as the SWAMP_TALL_PLANTS_VEGETATION block below, so these
		// biomes get both SWAMP_PLANT_VEGETATION and SWAMP_TALL_PLANTS_VEGETATION.
		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76780_h.func_240901_a_()))
				|| key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150599_m.func_240901_a_()))) {

			// The returned list is where the feature takes effect: appending to it is the whole
			// result, and nothing else is returned or stored. Each block fetches the list again
			// instead of sharing one variable across blocks.
			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// The Supplier defers construction. ModFeatures.SWAMP_PLANT_VEGETATION is read and
			// decorated only when get() is called, not when the lambda is added, and each get()
			// builds a fresh chain. The feature is wrapped first with
			// Features.Placements.field_244001_l and then with Placement.field_242902_f. The
			// config AtSurfaceWithExtraConfig(9, 0.25f, 2) takes a base count, an extra chance and
			// an extra count, in that order.
			base.add(() -> ModFeatures.SWAMP_PLANT_VEGETATION.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(9, 0.25f, 2))));
		}

		// This set has six biome keys, and none of them appears in any other block, so these
		// biomes get this single addition from the method.
		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150589_Z.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150608_ab.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185439_ak.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185437_ai.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150607_aa.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185438_aj.func_240901_a_()))) {

			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// The wrapping is the same as in the swamp block, but the base count is 6 instead of
			// 9. The 0.25f chance and the extra count of 2 are unchanged.
			base.add(() -> ModFeatures.BADLANDS_TALL_VEGETATION.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(6, 0.25f, 2))));
		}

		// This is the same biome list as the TEMPERATE_RAINFOREST_PLANTS block below, so these
		// biomes also receive TEMPERATE_RAINFOREST_PLANTS with the same (6, 0.25f, 2) placement.
		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76767_f.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185444_T.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76785_t.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150583_P.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185448_Z.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150585_R.func_240901_a_()))
				|| key.equals(
						RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185430_ab.func_240901_a_()))) {

			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// The decoration chain and all three config numbers match the rainforest block. For
			// these seven biomes, the two features differ only in which ModFeatures entry gets
			// decorated.
			base.add(() -> ModFeatures.TEMPERATE_TALL_PLANTS_VEGETATION.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(6, 0.25f, 2))));
		}

		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76780_h.func_240901_a_()))
				|| key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150599_m.func_240901_a_()))) {

			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// In the swamp pair, this entry lands after SWAMP_PLANT_VEGETATION, because appends
			// follow block order. Its base count is 5, against 9 for that earlier feature.
			base.add(() -> ModFeatures.SWAMP_TALL_PLANTS_VEGETATION.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(5, 0.25f, 2))));
		}

		// None of these six keys appears in the taiga or temperate sets, so a mountain-set biome
		// gains only this patch from the method.
		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76770_e.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76783_v.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185434_af.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185443_S.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76775_o.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150580_W.func_240901_a_()))) {

			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// A base count of 3, with the same 0.25f chance and extra count of 2 used by most
			// blocks here.
			base.add(() -> ModFeatures.PATCH_MOUNTAIN.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.25f, 2))));
		}

		// With nine keys, this is the largest set in the method. It shares no key with the
		// mountain block above, so each biome gets one of the two base-count-3 features, never
		// both.
		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76768_g.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76784_u.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150590_f.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185432_ad.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150578_U.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150584_S.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185433_ae.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150581_V.func_240901_a_()))
				|| key.equals(
						RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185431_ac.func_240901_a_()))) {

			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// Same (3, 0.25f, 2) config as PATCH_MOUNTAIN, so the two sets are decorated with
			// equal numbers and differ only in the feature.
			base.add(() -> ModFeatures.TAIGA_PLANTS.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(3, 0.25f, 2))));
		}

		// This is the same biome list as the SAVANNA_TALL_PLANTS_VEGETATION block below. Both
		// savanna features use (2, 0.25f, 0).
		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150588_X.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150587_Y.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185435_ag.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185436_ah.func_240901_a_()))) {

			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// Most blocks use an extra count of 2; here the extra count is 0. This is the one
			// difference between this config and that common (n, 0.25f, 2) pattern.
			base.add(() -> ModFeatures.PATCH_SAVANNA.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(2, 0.25f, 0))));
		}

		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76767_f.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185444_T.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76785_t.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150583_P.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185448_Z.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150585_R.func_240901_a_()))
				|| key.equals(
						RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185430_ab.func_240901_a_()))) {

			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// In these seven biomes, this entry follows TEMPERATE_TALL_PLANTS_VEGETATION in the
			// list, because that block runs earlier.
			base.add(() -> ModFeatures.TEMPERATE_RAINFOREST_PLANTS.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(6, 0.25f, 2))));
		}

		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150588_X.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150587_Y.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185435_ag.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185436_ah.func_240901_a_()))) {

			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// For the four savanna-set biomes, this lands after PATCH_SAVANNA, because that block
			// runs first. Reordering the blocks would change the order of the two entries in the
			// list.
			base.add(() -> ModFeatures.SAVANNA_TALL_PLANTS_VEGETATION.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(2, 0.25f, 0))));
		}

		// These seven keys are the same as the next block's set. So for these biomes,
		// TROPICAL_PLANTS is appended directly after this entry, with no other addition from this
		// method between them.
		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76782_w.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150574_L.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76792_x.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_222370_aw.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_222371_ax.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185446_X.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185447_Y.func_240901_a_()))) {

			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// A base count of 12, the highest in the method. Example: swamp uses 9, and the desert
			// blocks use 5.
			base.add(() -> ModFeatures.TROPICAL_TALL_PLANTS_VEGETATION.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(12, 0.25f, 2))));
		}

		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76782_w.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_150574_L.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76792_x.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_222370_aw.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_222371_ax.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185446_X.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185447_Y.func_240901_a_()))) {

			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// Same keys and wrapping as the tropical tall block, with a base count of 8 instead of
			// 12.
			base.add(() -> ModFeatures.TROPICAL_PLANTS.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(8, 0.25f, 2))));
		}

		// The three keys here match the TALL_DESERT_VEGETATION block. Those two blocks are the
		// ones whose config passes 0.0f as the extra chance instead of 0.25f.
		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76769_d.func_240901_a_()))
				|| key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76786_s.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185442_R.func_240901_a_()))) {

			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// The config is (5, 0.0f, 0): a base count of 5, no extra chance and no extra count.
			base.add(() -> ModFeatures.DESERT_VEGETATION.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(5, 0.0f, 0))));
		}

		if (key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76769_d.func_240901_a_()))
				|| key.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_76786_s.func_240901_a_()))
				|| key
						.equals(RegistryKey.func_240903_a_(Registry.field_239720_u_, Biomes.field_185442_R.func_240901_a_()))) {

			List<Supplier<ConfiguredFeature<?, ?>>> base = event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);

			// This config differs from DESERT_VEGETATION's only in its last value, 5 instead of 0.
			// The base count of 5 and the 0.0f chance are the same.
			base.add(() -> ModFeatures.TALL_DESERT_VEGETATION.func_227228_a_(Features.Placements.field_244001_l)
					.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(5, 0.0f, 5))));
		}

	}

}
