/*
 * Creates brand "b1" in one unit of work and renames it to "New" in a second. It then reads the
 * first entry of b1's event stream, expecting a Brand snapshot named "New".
 */
package com.yn.channel.brand.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.axonframework.commandhandling.model.Repository;
import org.axonframework.eventsourcing.eventstore.EventStore;
import org.axonframework.messaging.unitofwork.DefaultUnitOfWork;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class BrandConfigTest {
	@Autowired
	private Repository<Brand> brandRepository;
	@Autowired
	private EventStore eventStore;

	@Test
	void renamedBrandIsSnapshotted() throws Exception {
		// Repository calls need an active unit of work, so each step starts its own.
		DefaultUnitOfWork.startAndGet(null).executeWithResult(() -> brandRepository.newInstance(() -> new Brand("b1", "Old")));
		DefaultUnitOfWork.startAndGet(null).execute(() -> brandRepository.load("b1").execute(brand -> brand.rename("New")));
		// If the first entry is still the BrandNamedEvent rather than a snapshot, this cast throws
		// ClassCastException.
		Brand snapshot = (Brand) eventStore.readEvents("b1").next().getPayload();
		assertEquals("New", snapshot.getName());
	}
}
