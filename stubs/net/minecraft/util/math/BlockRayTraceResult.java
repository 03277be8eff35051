// Stand-in for Minecraft's net.minecraft.util.math.BlockRayTraceResult: a hit (or miss) on a block face.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;
    private final boolean isMiss;
    private final boolean inside;

    public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
        this(false, hitVec, face, pos, inside);
    }

    private BlockRayTraceResult(boolean isMiss, Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
        super(hitVec);
        this.isMiss = isMiss;
        this.face = face;
        this.pos = pos;
        this.inside = inside;
    }

    public static BlockRayTraceResult func_216352_a(Vector3d hitVec, Direction face, BlockPos pos) {
        return new BlockRayTraceResult(true, hitVec, face, pos, false);
    }

    public BlockPos func_216350_a() {
        return pos;
    }

    public Direction func_216354_b() {
        return face;
    }

    public boolean func_216353_d() {
        return inside;
    }

    @Override
    public Type func_216346_c() {
        return isMiss ? Type.MISS : Type.BLOCK;
    }
}
