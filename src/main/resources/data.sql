-- The admin login (password admin123, BCrypt-encoded) and the draw types; a restart keeps them.
INSERT IGNORE INTO credentials (username, password, enabled) VALUES ('admin', '$2a$10$7QcMRvAJKm0avki5TQ.JL.5QGPIoQDIkjXk2GXnJ.mtPDpPkd7uau', 1);
INSERT IGNORE INTO authority (username, authority) VALUES ('admin', 'ROLE_ADMIN');
INSERT IGNORE INTO Member (id, member_id) VALUES (1, 'admin');
-- A draw type's code equals its id: tirage types store the id, and the edit page looks it up as a code.
INSERT IGNORE INTO DrawType (id, draw_type_code, draw_type_name) VALUES (1, '1', 'Matin'), (2, '2', 'Midi'), (3, '3', 'Soir');
