/*
 * Checks the mixin wiring without a mixin runtime. It reads tagonline.mixins.json, inspects the
 * class bytes of the first listed mixin with ASM, then calls the injection handler by reflection.
 */
package lorrivan.tagonline.mixin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import net.minecraft.server.MinecraftServer;

class ExampleMixinTest {
    @Test
    void mixinConfigDeclaresItAndItsEmptyInjectionTargetsTheServerMethod() throws Exception {
        JsonObject config = new Gson().fromJson(new InputStreamReader(
                getClass().getResourceAsStream("/tagonline.mixins.json"), StandardCharsets.UTF_8), JsonObject.class);
        // Mixin names are relative to the config's package, so the full name is the package, a dot
        // and the first entry.
        String name = config.get("package").getAsString() + "." + config.getAsJsonArray("mixins").get(0).getAsString();
        assertEquals(ExampleMixin.class.getName(), name);

        ClassNode node = new ClassNode();
        new ClassReader(name).accept(node, 0);
        // @Mixin is not visible to reflection, so it is read from the class file's invisible
        // annotations.
        AnnotationNode mixin = node.invisibleAnnotations.get(0);
        assertEquals("Lorg/spongepowered/asm/mixin/Mixin;", mixin.desc);
        // ASM stores annotation values as alternating names and values, so index 1 is the first
        // attribute's value: the target types as ASM Type objects.
        assertEquals(List.of(Type.getType(MinecraftServer.class)), mixin.values.get(1));

        Method init = ExampleMixin.class.getDeclaredMethod("init", CallbackInfo.class);
        assertArrayEquals(new String[] {"method_3735()V"}, init.getAnnotation(Inject.class).method());
        // The ()V in the target string has to match a real no-argument void method of the target
        // class.
        assertEquals(void.class, MinecraftServer.class.getDeclaredMethod("method_3735").getReturnType());
        init.setAccessible(true);
        // The callback is made cancellable, so the assertion shows the handler chose not to
        // cancel.
        CallbackInfo info = new CallbackInfo("method_3735", true);
        init.invoke(new ExampleMixin(), info);
        assertFalse(info.isCancelled());
    }
}
