/* Stand-in for Mixin's MixinMerged marker: the served one has no sessionId and fits no declaration. */
package org.spongepowered.asm.mixin.transformer.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MixinMerged {
    String mixin();

    int priority();

    String sessionId();
}
