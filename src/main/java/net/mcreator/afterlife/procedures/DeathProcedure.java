package net.mcreator.afterlife.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.afterlife.AfterlifeMod;
import net.mcreator.afterlife.AfterlifeModVariables;
import net.mcreator.afterlife.block.DeathBlockBlock;
import net.mcreator.afterlife.world.CorpsXGameRule;
import net.mcreator.afterlife.world.CorpsYGameRule;
import net.mcreator.afterlife.world.CorpsZGameRule;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class DeathProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AfterlifeMod.LOGGER.warn("Failed to load dependency world for procedure Death!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AfterlifeMod.LOGGER.warn("Failed to load dependency x for procedure Death!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AfterlifeMod.LOGGER.warn("Failed to load dependency y for procedure Death!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AfterlifeMod.LOGGER.warn("Failed to load dependency z for procedure Death!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AfterlifeMod.LOGGER.warn("Failed to load dependency entity for procedure Death!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity && entity.func_226278_cu_() >= 1) {
			{
				double _setval = (double) 1;
				entity.getCapability(AfterlifeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Death = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) ((new Object() {
					public double getValue(Entity entity, String tag) {
						return entity
								.getCapability(AfterlifeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AfterlifeModVariables.PlayerVariables()).DeathCount;
					}
				}.getValue(entity, "")) + 1);
				entity.getCapability(AfterlifeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DeathCount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerWorld) {
				((World) world).func_73046_m().func_195571_aL().func_197059_a(
						new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
								((World) world).func_73046_m(), null).func_197031_a(),
						("/gamerule doImmediateRespawn true"));
			}
			if (new Object() {
				public double getValue(Entity entity, String tag) {
					return entity
							.getCapability(AfterlifeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AfterlifeModVariables.PlayerVariables()).DeathCount;
				}
			}.getValue(entity, "") == 20) {
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("afterlife:so_many_death_later"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String criteria : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
					}
				}
			}
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("afterlife:first_dead"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("afterlife:wowhumandeath")), SoundCategory.NEUTRAL, (float) 1,
						(float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("afterlife:wowhumandeath")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Waits the given number of server ticks, then places the death block offset by the corpse game rules
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					if (this.world.func_180495_p(new BlockPos(
							(int) (x - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsXGameRule.gamerule)), (int) y,
							(int) (z - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsZGameRule.gamerule)))).func_177230_c() != Blocks.field_150350_a) {
						this.world.func_180501_a(new BlockPos((int) (x - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsXGameRule.gamerule)),
										(int) (y + this.world.func_72912_H().func_82574_x().func_223592_c(CorpsYGameRule.gamerule)),
										(int) (z - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsZGameRule.gamerule))), DeathBlockBlock.block.func_176223_P(),
								3);
						try {
							BlockState blockState = this.world.func_180495_p(new BlockPos((int) (x - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsXGameRule.gamerule)),
									(int) (y), (int) (z - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsZGameRule.gamerule))));
							DirectionProperty directionProperty = (DirectionProperty) blockState.func_177230_c().func_176194_O().func_185920_a("facing");
							if (directionProperty != null) {
								this.world.func_180501_a(
										new BlockPos((int) (x - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsXGameRule.gamerule)), (int) (y),
												(int) (z - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsZGameRule.gamerule))),
										blockState.func_206870_a(directionProperty, entity.func_174811_aO()), 3);
							} else {
								this.world.func_180501_a(
										new BlockPos((int) (x - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsXGameRule.gamerule)), (int) (y),
												(int) (z - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsZGameRule.gamerule))),
										blockState.func_206870_a(((EnumProperty<Direction.Axis>) blockState.func_177230_c().func_176194_O().func_185920_a("axis")), entity.func_174811_aO().func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
						if (world.func_201670_d() == false) {
							BlockPos _bp = new BlockPos((int) (x - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsXGameRule.gamerule)),
									(int) (y + this.world.func_72912_H().func_82574_x().func_223592_c(CorpsYGameRule.gamerule)),
									(int) (z - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsZGameRule.gamerule)));
							TileEntity _blockEntity = world.func_175625_s(_bp);
							BlockState _bs = this.world.func_180495_p(_bp);
							if (_blockEntity != null)
								_blockEntity.getTileData().func_74778_a(((AfterlifeModVariables.MapVariables.get(world)).WhoIsDeath), entity.func_145748_c_().getString());
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					} else {
						this.world.func_180501_a(new BlockPos((int) (x - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsXGameRule.gamerule)), (int) y,
										(int) (z - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsZGameRule.gamerule))), DeathBlockBlock.block.func_176223_P(),
								3);
						try {
							BlockState blockState = this.world.func_180495_p(new BlockPos((int) (x - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsXGameRule.gamerule)),
									(int) (y), (int) (z - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsZGameRule.gamerule))));
							DirectionProperty directionProperty = (DirectionProperty) blockState.func_177230_c().func_176194_O().func_185920_a("facing");
							if (directionProperty != null) {
								this.world.func_180501_a(
										new BlockPos((int) (x - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsXGameRule.gamerule)), (int) (y),
												(int) (z - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsZGameRule.gamerule))),
										blockState.func_206870_a(directionProperty, entity.func_174811_aO()), 3);
							} else {
								this.world.func_180501_a(
										new BlockPos((int) (x - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsXGameRule.gamerule)), (int) (y),
												(int) (z - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsZGameRule.gamerule))),
										blockState.func_206870_a(((EnumProperty<Direction.Axis>) blockState.func_177230_c().func_176194_O().func_185920_a("axis")), entity.func_174811_aO().func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
						if (world.func_201670_d() == false) {
							BlockPos _bp = new BlockPos((int) (x - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsXGameRule.gamerule)),
									(int) (y), (int) (z - this.world.func_72912_H().func_82574_x().func_223592_c(CorpsZGameRule.gamerule)));
							TileEntity _blockEntity = world.func_175625_s(_bp);
							BlockState _bs = this.world.func_180495_p(_bp);
							if (_blockEntity != null)
								_blockEntity.getTileData().func_74778_a(((AfterlifeModVariables.MapVariables.get(world)).WhoIsDeath), entity.func_145748_c_().getString());
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
					}
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 10);
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				Entity sourceentity = event.getSource().func_76346_g();
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				dependencies.put("event", event);
				DeathProcedure.executeProcedure(dependencies);
			}
		}
	}
}
