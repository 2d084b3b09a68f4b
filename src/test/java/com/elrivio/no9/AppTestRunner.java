/*
 * Runs each test method in Robolectric's sandbox, but sets up the instrumenting class loader so
 * that classes whose names start with "standin." are loaded outside it. Every test class therefore
 * shares one copy of those classes and their static state, instead of each sandbox getting its
 * own.
 */
package com.elrivio.no9;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with the stand-in web service (package standin, stubs/server) kept out of
 * the sandbox class loader, so that one server on port 8090 serves every test class.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.").build();
    }
}
