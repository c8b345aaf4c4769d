/*
 * Wires the Brand aggregate into Axon event sourcing. A prototype-scoped Brand bean is handed out
 * by a Spring prototype aggregate factory. The repository uses that factory to rebuild aggregates
 * from the injected event store, keeps loaded instances in a JCache-backed cache, and asks the
 * snapshotter for snapshots.
 */
package com.yn.channel.brand.domain;

import org.axonframework.commandhandling.model.Repository;
import org.axonframework.common.caching.JCacheAdapter;
import org.axonframework.eventsourcing.AggregateFactory;
import org.axonframework.eventsourcing.CachingEventSourcingRepository;
import org.axonframework.eventsourcing.EventCountSnapshotTriggerDefinition;
import org.axonframework.eventsourcing.Snapshotter;
import org.axonframework.eventsourcing.eventstore.EventStore;
import org.axonframework.spring.eventsourcing.SpringPrototypeAggregateFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;

@Configuration
public class BrandConfig {
	@Autowired
	private EventStore eventStore;
	@Autowired
	private Snapshotter snapshotter;

	/**
	 * Prototype scope gives each loaded aggregate a fresh, empty Brand, so no state is shared
	 * between aggregates.
	 */
	@Bean
	@Scope("prototype")
	public Brand brand() {
		return new Brand();
	}

	@Bean
	public AggregateFactory<Brand> brandFactory() {
		SpringPrototypeAggregateFactory<Brand> springPrototypeAggregateFactory = new SpringPrototypeAggregateFactory<>();
		// Spring names the bean after the brand() method, so renaming either side breaks this
		// lookup.
		springPrototypeAggregateFactory.setPrototypeBeanName("brand");
		return springPrototypeAggregateFactory;
	}

	@Bean
	public Repository<Brand> brandRepository(AggregateFactory<Brand> factory, JCacheAdapter cacheAdapter) {
		// triggers a snapshot after every single event
		EventCountSnapshotTriggerDefinition snapshotTriggerDefinition = new EventCountSnapshotTriggerDefinition(snapshotter, 1);
		return new CachingEventSourcingRepository<>(factory, eventStore, cacheAdapter, snapshotTriggerDefinition);
	}

}
