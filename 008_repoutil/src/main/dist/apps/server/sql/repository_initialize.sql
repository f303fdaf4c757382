-- Fills a new repository schema: its version and the root folder.
INSERT INTO repo_info (name, value) VALUES ('schemaVersion', '1');
INSERT INTO repo_resource (id, parent_id, name, type) VALUES (0, NULL, '/', 'CONTAINER');
