/*
 * Shared base for queue consumers. After construction, init creates two JedisPools with one shared
 * config from the getters below and the subclass's master and slave addresses. inputMessage and
 * getMessage both borrow from the master pool. LPUSH on the left and RPOP on the right make the
 * list first-in first-out.
 */
package com.renteren.common.redisMQ;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

@Component
public abstract class AbstractRedisCache implements JedisConfigInterface {
	private JedisPool masterPool;
	private JedisPool slavePool;

	private Logger logger = org.slf4j.LoggerFactory.getLogger(AbstractRedisCache.class);

	@PostConstruct
	public void init() {
		JedisPoolConfig poolConfig = new JedisPoolConfig();
		poolConfig.setMaxTotal(getMaxTotal());
		poolConfig.setMaxIdle(getMaxIdle());
		poolConfig.setMinIdle(getMinIdle());
		poolConfig.setMaxWaitMillis(getMaxWaitMillis());
		poolConfig.setTestOnBorrow(getTestOnBorrow());
		poolConfig.setTestOnReturn(getTestOnReturn());
		poolConfig.setTestWhileIdle(getTestWhileIdle());
		// "redis1:6380" splits into host "redis1" and port 6380. With no colon, the host-only
		// constructor applies the client's default port. A non-numeric port throws from parseInt
		// and init fails.
		String[] arr = getMasterUrl().split(":");
		if (arr.length > 1)
			masterPool = new JedisPool(poolConfig, arr[0], Integer.parseInt(arr[1]));
		else
			masterPool = new JedisPool(poolConfig, arr[0]);

		arr = getSlaveUrl().split(":");
		if (arr.length > 1)
			slavePool = new JedisPool(poolConfig, arr[0], Integer.parseInt(arr[1]));
		else
			slavePool = new JedisPool(poolConfig, arr[0]);
	}

	protected void inputMessage(String queueKey, String message) {
		Jedis jedis = null;
		try {
			jedis = masterPool.getResource();
			jedis.lpush(queueKey, message);
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
			if (null != jedis) {
				// Broken connections are handed back as broken and nulled, so finally does not
				// return them a second time. The error is rethrown wrapped, so callers see the
				// failure.
				masterPool.returnBrokenResource(jedis);
				jedis = null;
			}
			throw new RuntimeException("redis inputMessage exception!", ex);
		} finally {
			if (null != jedis)
				masterPool.returnResource(jedis);
		}
	}

	protected String getMessage(String queueKey) {
		Jedis jedis = null;
		try {
			jedis = masterPool.getResource();
			// RPOP gives null on an empty list, which is how callers detect that the queue is
			// drained.
			return jedis.rpop(queueKey);
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
			if (null != jedis) {
				masterPool.returnBrokenResource(jedis);
				jedis = null;
			}
			throw new RuntimeException("redis inputMessage exception!", ex);
		} finally {
			if (null != jedis)
				masterPool.returnResource(jedis);
		}
	}

	public JedisPool getMasterPool() {
		return masterPool;
	}

	public void setMasterPool(JedisPool masterPool) {
		this.masterPool = masterPool;
	}

	public JedisPool getSlavePool() {
		return slavePool;
	}

	public void setSlavePool(JedisPool slavePool) {
		this.slavePool = slavePool;
	}

	@Override
	public int getMaxTotal() {
		return 1000;
	}

	@Override
	public int getMaxIdle() {
		return 10;
	}

	@Override
	public int getMinIdle() {
		return 1;
	}

	@Override
	public int getMaxWaitMillis() {
		// This is how long, in milliseconds, a caller blocks for a free connection when all 1000
		// pooled connections are busy.
		return 30000;
	}

	@Override
	public boolean getTestOnBorrow() {
		return true;
	}

	@Override
	public boolean getTestOnReturn() {
		return true;
	}

	@Override
	public boolean getTestWhileIdle() {
		return true;
	}

}
