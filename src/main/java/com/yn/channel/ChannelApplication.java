/*
 * Starts a Spring Boot application and registers Axon infrastructure beans: an event storage
 * engine that holds events only in memory, a factory for an aggregate snapshotter, and a
 * JCache-backed cache named "brands" from the default provider.
 */
package com.yn.channel;

import javax.cache.Caching;
import javax.cache.configuration.MutableConfiguration;

import org.axonframework.common.caching.JCacheAdapter;
import org.axonframework.eventsourcing.eventstore.inmemory.InMemoryEventStorageEngine;
import org.axonframework.spring.eventsourcing.SpringAggregateSnapshotterFactoryBean;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
public class ChannelApplication {
	public static void main(String[] args) {
		SpringApplication.run(ChannelApplication.class, args);
	}

	@Bean
	public InMemoryEventStorageEngine eventStorageEngine() {
		return new InMemoryEventStorageEngine();
	}

	@Bean
	public SpringAggregateSnapshotterFactoryBean snapshotter() {
		return new SpringAggregateSnapshotterFactoryBean();
	}

	@Bean
	public JCacheAdapter cacheAdapter() {
		// JCache's createCache throws if the default cache manager already holds a cache named
		// "brands".
		return new JCacheAdapter(Caching.getCachingProvider().getCacheManager().createCache("brands", new MutableConfiguration<>()));
	}
}
