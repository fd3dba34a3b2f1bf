package com.quatefen.qed.db.Dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quatefen.qed.db.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserDaoTest {

	@Test
	public void userIsSavedReadAndDeleted() {
		UserDao dao = new UserDao(RuntimeEnvironment.getApplication());
		User user = new User();
		user.setId("1001");
		user.setToken("T0K3N");
		user.setReal_name("张三");
		user.setTelephone("13800000000");
		user.setUser_account_tid("2002");
		user.setSafe_pwd("123456");

		long rowId = dao.add(user);
		assertTrue(rowId > 0);

		User read = dao.query((int) rowId);
		assertEquals("1001", read.getId());
		assertEquals("T0K3N", read.getToken());
		assertEquals("张三", read.getReal_name());
		assertEquals("13800000000", read.getTelephone());
		assertEquals("2002", read.getUser_account_tid());
		assertEquals("123456", read.getSafe_pwd());
		assertEquals(1, dao.queryAll().size());

		assertEquals(1, dao.delete((int) rowId));
		assertNull(dao.query((int) rowId));
		assertEquals(0, dao.queryAll().size());
	}
}
