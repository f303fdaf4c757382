package com.telrator.common.services;

import com.telrator.common.CompositeRuntimeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** A class that registers and instantiates classes that implement
 * an interface, allowing different concrete implementations.
 */
public final class ServiceRegistry
{
public static interface ServiceProvider<T>
{
	/**
	 * This method is called to retrieve an instance of the specified service/interface associated with this provider.
	 *
	 * @throws Exception
	 */
	T getInstance( Object... argv ) throws Exception;
}
/** Thrown when a service that is being asked for has no concrete providers */
public static final class NoServiceProviderException extends IllegalStateException
{
	private static final long serialVersionUID = 1L;

	public NoServiceProviderException( Class c )
	{
		super( "No provider is available for the service interface " + c.getCanonicalName() + " with the requested configuration." );
	}
}
/**
 * This is created lazily under the class lock; the static methods use only this instance and never
 * one built with the public constructor.
 */
private static ServiceRegistry INSTANCE;
private Map<Class,List<ServiceProvider>> registry;
private Map<Class,Object> singletonRegistry; // Singleton objects that are shared across instances of the service


/**
 * Both locks come from one ReentrantReadWriteLock, so many lookups can run together while
 * registration waits for them.
 */
private ReentrantReadWriteLock.ReadLock readLock;
private ReentrantReadWriteLock.WriteLock writeLock;


/** Gets the singleton instance of the service registry */
private static ServiceRegistry getInstance()
{
	synchronized( ServiceRegistry.class )
	{
		if( INSTANCE == null )
			INSTANCE = new ServiceRegistry();
		return INSTANCE;
	}
}

public ServiceRegistry()
{
	ReentrantReadWriteLock rrwl = new ReentrantReadWriteLock();
	readLock = rrwl.readLock();
	writeLock = rrwl.writeLock();
	registry = new HashMap<Class,List<ServiceProvider>>();
	singletonRegistry = new HashMap<Class,Object>();
}

public static final <T> void register( Class<T> serviceClass, ServiceProvider providerClass )
{
	ServiceRegistry sreg = getInstance();
	
	sreg.writeLock.lock();
	try
	{		
		List<ServiceProvider>providers = sreg.registry.get( serviceClass );
		if( providers == null )
		{
			// A provider list exists only while it has an entry; deRegister removes emptied lists.
			providers = new ArrayList<ServiceProvider>();
			sreg.registry.put( serviceClass, providers );			
		}
		// Providers are kept in registration order and duplicates are allowed, so the first one
		// registered is tried first.
		providers.add( providerClass );
	}
	finally
	{
		sreg.writeLock.unlock();
	}
}

public static final <T> void registerSingleton( Class<T> serviceClass, T service )
{
	ServiceRegistry sreg = getInstance();
	
	sreg.writeLock.lock();
	try
	{		
		sreg.singletonRegistry.put( serviceClass, service );
	}
	finally
	{
		sreg.writeLock.unlock();
	}
}

public static final <T> void deRegister( Class<T> serviceClass, ServiceProvider<T> serviceProvider )
{
	ServiceRegistry sreg = getInstance();
	
	sreg.writeLock.lock();
	try
	{		
		List<ServiceProvider>providers = sreg.registry.get( serviceClass );
		if( providers != null )
		{
			providers.remove( serviceProvider );
			// The empty list is dropped so that lookups return null without looping.
			if( providers.isEmpty() )
				sreg.registry.remove( serviceClass );
		}
	}
	finally
	{
		sreg.writeLock.unlock();
	}
}

public static final void deRegisterSingleton( Class serviceClass )
{
	ServiceRegistry sreg = getInstance();
	
	sreg.writeLock.lock();
	try
	{		
		sreg.singletonRegistry.remove( serviceClass );		
	}
	finally
	{
		sreg.writeLock.unlock();
	}
}

/** Gets an instance of the service, or throws NoServiceProviderException if nothing is found 
 * @throws CompositeRuntimeException */
public static final <T> T getService( Class<T> serviceClass, Object... argv ) throws CompositeRuntimeException
{
	T service = getServiceNullable( serviceClass, argv );
	if( service == null )
		throw new NoServiceProviderException( serviceClass );
	return service;
}

/** Get an instance of the service, but if none is found, simply return null
 * instead of an Exception or Error. 
 * @throws CompositeRuntimeException */
public static final <T> T getServiceNullable( Class<T> serviceClass, Object... argv ) throws CompositeRuntimeException
{
	ServiceRegistry sreg = getInstance();
	
	sreg.readLock.lock();
	try
	{
		Object out = null;
		// Singletons are returned only when no arguments are given; with arguments, only the
		// providers are asked.
		if( argv == null || argv.length < 1 )
		{
			out = sreg.singletonRegistry.get( serviceClass );
			if( out != null )
				return (T) out;
		}
		
		List<ServiceProvider> providers = sreg.registry.get( serviceClass );
		if( providers == null )
			return null;
		
		
		for( ServiceProvider provider : providers )
		{
			try
			{				
				// The first non-null instance wins; a provider returns null to let later providers
				// try.
				out = provider.getInstance( argv );				
			}
			catch( Exception e )
			{
				// One provider's exception stops the search, and later providers are not tried.
				throw new CompositeRuntimeException( e );
			}
			if( out != null )
				return (T) out;
		}
		
		return null;
	}
	
	finally
	{
		sreg.readLock.unlock();
	}
}

}
