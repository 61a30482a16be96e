// Stand-in for Fabric Loader's annotation of environment-only classes.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
