package com.melbebex.www.jcprintersdk.factory.printerfactory.b21factory;

import com.melbebex.www.jcprintersdk.factory.AbstractFactory;

/**
 * Part of the JC printer SDK that the tree lacked; written from its callers.
 */
public abstract class AbstractB21WiFiFactory extends AbstractFactory {
}
